/*
 * Handles screen-on and screen-off broadcasts for the wallpaper slideshow. Both branches read the
 * same two preferences: an enabled flag that defaults to false and a trigger string that defaults
 * to "default". Only when the flag is set and the trigger names the current event do they start a
 * BackgroundTaskCoroutine, request a wallpaper change and launch the refresh job. Screen-on also
 * calls launchWallpaperJob before any preference check.
 */
package com.code.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.angolix.android.wallpaper.slideshow.R
import logging.AppLog
import app.wallpaper.Logger2
import app.startup.BackgroundTaskCoroutine
import app.startup.WallpaperScheduler
import prefs.PreferenceUtils.preferences
import tasks.TaskRunner.runTask

class ScreenStatusReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        AppLog.logger.verbose()
        if (context != null) {
            context.applicationContext?.run {
                if (intent?.action == Intent.ACTION_SCREEN_ON) {
                    // This runs on every screen-on, even when the wallpaper is disabled or the
                    // trigger is screen_off.
                    WallpaperScheduler.launchWallpaperJob(this)
                    val sharedPref = preferences(this)
                    val wallpaperEnabled = sharedPref.getBoolean(
                        getString(R.string.pref_key_wallpaper_enabled),
                        false
                    )
                    val changeBy = sharedPref.getString(
                        getString(R.string.pref_key_wallpaper_screen_state_change),
                        "default"
                    )
                    // With the stored default "default", neither branch fires. For example,
                    // enabled true with trigger "screen_off" fires only in the ACTION_SCREEN_OFF
                    // branch.
                    if (wallpaperEnabled && changeBy == "screen_on") {
                        Logger2.trace()
                        runTask(BackgroundTaskCoroutine(this))
                        WallpaperScheduler.runWallpaperChange(this, null)
                        WallpaperScheduler.launchRefreshJob(this)
                    }

                } else if (intent?.action == Intent.ACTION_SCREEN_OFF) {
                    val sharedPref = preferences(this)
                    val wallpaperEnabled = sharedPref.getBoolean(
                        getString(R.string.pref_key_wallpaper_enabled),
                        false
                    )
                    val changeBy = sharedPref.getString(
                        getString(R.string.pref_key_wallpaper_screen_state_change),
                        "default"
                    )
                    if (wallpaperEnabled && changeBy == "screen_off") {
                        Logger2.trace()
                        runTask(BackgroundTaskCoroutine(this))
                        WallpaperScheduler.runWallpaperChange(this, null)
                        WallpaperScheduler.launchRefreshJob(this)
                    }
                }
            }
        }
    }
}
