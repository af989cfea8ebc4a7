/*
 * Reacts to one custom alarm action by asking WallpaperScheduler to run a wallpaper change on the
 * application context; other intents, or a null context, do nothing.
 */
package com.code.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.AppLog
import app.startup.WallpaperScheduler

class WallpaperAlarmBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        AppLog.logger.verbose()
        if (intent?.action == "com.angolix.android.wallpaper.slideshow.ACTION_ALARM_NEXT" && context != null) {
            context.applicationContext?.run {
                WallpaperScheduler.runWallpaperChange(this, null)
            }
        }
    }
}
