/*
 * Restarts the slideshow schedule.
 */
package com.code.app.utils

import android.content.Context
import app.startup.WallpaperScheduler

/** Rescheduling the slideshow. */
object AppHelpers {

    /** Cancels the slideshow's schedule and sets it again with the current options. */
    @JvmStatic
    fun rescheduleWallpaper(context: Context?) {
        // A null context does nothing at all; otherwise the application context is passed to both
        // calls, cancel first.
        val appContext = context?.applicationContext ?: return
        WallpaperScheduler.cancel(appContext)
        WallpaperScheduler.schedule(appContext, null)
    }
}
