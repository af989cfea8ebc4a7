/*
 * Receives the widget's button broadcasts and changes wallpaper state to match. Play toggles the
 * enabled preference: turning off also clears paused, cancels the scheduled worker, leaves
 * foreground mode and runs a picture use case, while turning on launches the refresh job and an
 * immediate change. Pause flips the paused flag and reposts the notification. Next forces one
 * change and relaunches the wallpaper job. Close takes the running service out of the foreground
 * and clears its shared instance. Play and Pause end by sending an update broadcast to every
 * placed widget so the buttons show the new state.
 */
package com.code.app.widget

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.utils.AppUtils
import com.code.app.service.WallpaperService
import com.code.domain.app.model.Picture
import logging.AppLog
import app.picture.AlbumPicturesUseCase
import app.startup.DispatchingFunction
import app.startup.WallpaperScheduler
import app.wallpaper.WallpaperHelper
import prefs.PreferenceUtils
import usecase.UseCase

/**
 * Handles the play, pause, next and close actions sent from the widget.
 */
class WallpaperWidgetActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts without an action are ignored; a null context or application context below
        // also leads to no work.
        if (intent == null || intent.action == null) {
            return
        }
        // the message is only built, the logger is called without it
        "Wallpaper received widget click ".plus(intent.action)
        AppLog.debug()
        if (context != null) {
            // All work uses the application context, which outlives this receiver's short
            // onReceive call.
            val applicationContext = context.applicationContext

            if (applicationContext != null) {
                when(intent.action) {
                    "com.angolix.android.wallpaper.slideshow.ACTION_PLAY" -> {
                        val prefs = PreferenceUtils.getPrefs(applicationContext)
                        val key = applicationContext.getString(R.string.pref_key_wallpaper_enabled)
                        // A missing enabled key counts as off, so the first Play press turns the
                        // slideshow on.
                        if (prefs.getBoolean(key, false)) {
                            // turn off
                            prefs.edit()
                                    .putBoolean(key, false)
                                    .putBoolean(applicationContext.getString(R.string.pref_key_wallpaper_paused), false)
                                    .apply()
                            WallpaperScheduler.createWorker(applicationContext).cancel(applicationContext)
                            WallpaperScheduler.setServiceForeground(applicationContext, false)

                            // update widget
                            val intent = Intent(applicationContext, WallpaperNextResizableWidget::class.java).apply {
                                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                                // The ids of every placed WallpaperNextResizableWidget go into the
                                // update broadcast; if none are placed the array is empty, and
                                // AppWidgetProvider then skips onUpdate.
                                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(applicationContext).getAppWidgetIds(ComponentName(applicationContext.getApplicationContext(), WallpaperNextResizableWidget::class.java)))
                            }
                            applicationContext.sendBroadcast(intent)

                            // A failure in the picture use case is caught, so the switch-off above
                            // still stands; the error is logged without the exception.
                            try {
                                val component = AppUtils.appComponent(applicationContext)
                                val interactor = AlbumPicturesUseCase(1, Picture.SUPPORT_PICTURE_FORMATS)
                                UseCase.execute(component.createPictureUseCase(), interactor, DispatchingFunction(applicationContext, 0), 2)
                            } catch (e: Throwable) {
                                AppLog.error()
                            }
                        } else {
                            // The enabled flag is written before the jobs start, so they read it
                            // as on.
                            prefs.edit().putBoolean(key, true).apply()
                            // turn on
                            WallpaperScheduler.launchRefreshJob(applicationContext)
                            // Passes null for the extra inputs, whereas Next passes the force
                            // flag.
                            WallpaperScheduler.runWallpaperChange(applicationContext, null)

                            // update widget
                            val intent = Intent(applicationContext, WallpaperNextResizableWidget::class.java).apply {
                                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(applicationContext).getAppWidgetIds(ComponentName(applicationContext.getApplicationContext(), WallpaperNextResizableWidget::class.java)))
                            }
                            applicationContext.sendBroadcast(intent)
                        }
                    }
                    "com.angolix.android.wallpaper.slideshow.ACTION_PAUSE" -> {
                        // Flips paused, treating a missing key as not paused, so the first press
                        // pauses; the notification is rebuilt afterwards, so it reads the new
                        // flag.
                        val key = applicationContext.getString(R.string.pref_key_wallpaper_paused)
                        PreferenceUtils.getPrefs(applicationContext)
                                .edit()
                                .putBoolean(key, !PreferenceUtils.getPrefs(applicationContext).getBoolean(key, false))
                                .apply()
                        (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.notify(2839, WallpaperHelper(0).buildNotification(applicationContext))

                        // update widget
                        val intent = Intent(applicationContext, WallpaperNextResizableWidget::class.java).apply {
                            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(applicationContext).getAppWidgetIds(ComponentName(applicationContext.getApplicationContext(), WallpaperNextResizableWidget::class.java)))
                        }
                        applicationContext.sendBroadcast(intent)
                    }
                    "com.angolix.android.wallpaper.slideshow.ACTION_NEXT" -> {
                        // Next sends work_force_next_slide as true, then relaunches the wallpaper
                        // job; unlike Play and Pause, it sends no widget update.
                        WallpaperScheduler.runWallpaperChange(applicationContext, mapOf("work_force_next_slide" to true))
                        WallpaperScheduler.launchWallpaperJob(applicationContext)
                    }
                    "com.angolix.android.wallpaper.slideshow.ACTION_CLOSE" -> {
                        // Nothing happens when no service instance exists. stopForeground(true)
                        // also removes the service notification but does not stop the service, and
                        // the shared instance is cleared while holding the companion's lock.
                        WallpaperService.instance?.let {
                            it.stopForeground(true)
                            synchronized(WallpaperService.Companion) {
                                WallpaperService.instance = null
                            }
                        }
                    }
                }
            }
        }

    }
}
