package com.google.android.gms.internal.play_billing

import android.content.Context
import android.widget.Toast
import app.startup.WallpaperScheduler

/** App helpers merged under this obfuscated package: rescheduling the slideshow, toasts. */
object AppHelpers {

    /** Cancels the slideshow's schedule and sets it again with the current options. */
    @JvmStatic
    fun rescheduleWallpaper(context: Context?) {
        val appContext = context?.applicationContext ?: return
        WallpaperScheduler.cancel(appContext)
        WallpaperScheduler.schedule(appContext, null)
    }

    @JvmStatic
    fun showToast(context: Context, messageRes: Int, duration: Int) {
        Toast.makeText(context, messageRes, duration).show()
    }
}
