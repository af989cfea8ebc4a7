/*
 * Runs a foreground service that hosts the screen receivers and runs wallpaper-change commands.
 * onCreate and onStartCommand both store the object in the static instance under lock, call
 * startForeground, launch DelayedServiceBinder.bind on the IO dispatcher and register the
 * receivers. onCreate also starts WallpaperStartCoroutine. onDestroy clears instance and
 * unregisters the receivers. When both scheduler checks pass, it also toggles the component if no
 * matching entry runs in this process, and sets an alarm to start the service five seconds later.
 */
package com.code.app.service

import alarm.AlarmCompat
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.os.Process
import app.wallpaper.WallpaperHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLog
import app.wallpaper.Logger2
import app.startup.BackgroundTaskCoroutine
import app.startup.WallpaperScheduler
import app.startup.AppEventReceiver
import app.startup.DelayedServiceBinder
import app.startup.WallpaperStartCoroutine
import tasks.TaskRunner.runTask

class WallpaperService : Service() {
    /**
     * Created lazily by registerReceivers together with userPresentReceiver, and unregistered in
     * onDestroy; null means creation never happened.
     */
    var screenStatusReceiver: ScreenStatusReceiver? = null
    var userPresentReceiver: AppEventReceiver? = null

    override fun onCreate() {
        super.onCreate()
        // Every write to instance goes through lock, here, in onStartCommand and in onDestroy.
        synchronized(lock) {
            instance = this@WallpaperService
        }
        WallpaperHelper.startForeground()
        GlobalScope.launch(Dispatchers.IO) { DelayedServiceBinder.bind(this@WallpaperService) }
        // invokeSuspend is called directly with Unit on the default dispatcher, and only on
        // creation, not on each start command.
        GlobalScope.launch { WallpaperStartCoroutine(this@WallpaperService, null).invokeSuspend(Unit) }
        registerReceivers()

        AppLog.logger.verbose()
    }

    override fun onDestroy() {
        AppLog.logger.verbose()
        Logger2.trace()
        synchronized(lock) {
            instance = null
        }
        // unregisterReceiver throws for a receiver that is not registered, so failures are logged
        // and not rethrown.
        if (screenStatusReceiver != null) {
            try {
                unregisterReceiver(screenStatusReceiver)
            } catch (ex: Throwable) {
                AppLog.logger.error()
            }
        }
        if (userPresentReceiver != null) {
            try {
                unregisterReceiver(userPresentReceiver)
            } catch (ex: Throwable) {
                AppLog.logger.error()
            }
        }
        // The restart steps below run only when both scheduler checks pass; otherwise the service
        // just stops.
        if (WallpaperScheduler.isEnabled(this@WallpaperService) && WallpaperScheduler.shouldNotify(this@WallpaperService)) {
            AppLog.logger.verbose()

            try {
                val serviceName = ComponentName(this@WallpaperService, WallpaperService::class.java)
                Logger2.detail()
                val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Int.MAX_VALUE puts no cap on how many running-service entries come back.
                val list = manager.getRunningServices(Int.MAX_VALUE)


                list?.let {
                    var exists = false
                    for (info in list) {
                        if (info.service == serviceName) {
                            if (info.clientLabel != 0) {
                                // resolves the client label; a missing resource ends the check
                                resources.getString(info.clientLabel)
                            }
                            AppLog.logger.debug()
                            // A match counts only if it runs in this process; for example, an
                            // entry for this component with another pid leaves exists false.
                            if (info.pid == Process.myPid()) {
                                exists = true
                            }
                        }
                    }

                    if (exists) {
                        AppLog.logger.verbose()
                    } else {
                        AppLog.logger.verbose()
                        Logger2.trace()
                        val name = ComponentName(this@WallpaperService, WallpaperService::class.java)
                        val pm: PackageManager = packageManager
                        // Disabling and then re-enabling the component with DONT_KILL_APP toggles
                        // its state without killing the process.
                        pm.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                        pm.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
                    }
                } ?: Logger2.warn()
            } catch (ex: Throwable) {
                AppLog.logger.error()
            }

            // From Android 12 (S) on, a PendingIntent needs an explicit mutability flag, so
            // IMMUTABLE is added there. ONE_SHOT limits the intent to a single use.
            var flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
            } else { PendingIntent.FLAG_ONE_SHOT }
            val intent = Intent(this@WallpaperService, WallpaperService::class.java)
            AppLog.logger.verbose()
            val manager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // 1212 is the request code; the same code and an equal intent resolve to the same
            // PendingIntent.
            val pendingIntent = PendingIntent.getService(this@WallpaperService, 1212, intent, flags)
            // For example, if the service is destroyed at time t ms, the alarm targets t+5000.
            val timeInMillis = System.currentTimeMillis() + 5000
            // From M on, the alarm goes through AlarmCompat.setExact. Older releases use the
            // indexed set operator, which calls AlarmManager.set with RTC_WAKEUP.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AlarmCompat.setExact(manager, timeInMillis, pendingIntent)
            } else {
                manager[AlarmManager.RTC_WAKEUP, timeInMillis] = pendingIntent
            }
        }

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLog.logger.verbose()
        synchronized(lock) {
            instance = this
        }
        WallpaperHelper.startForeground()
        GlobalScope.launch(Dispatchers.IO) { DelayedServiceBinder.bind(this@WallpaperService) }
        registerReceivers()
        if (intent?.action == "command_run_job") {
            intent.getStringExtra("command_id")
            Logger2.info()
            intent.getStringExtra("command_file")
            Logger2.trace()
            runTask(BackgroundTaskCoroutine(this))
            WallpaperScheduler.runWallpaperChange(this, null)
            WallpaperScheduler.launchRefreshJob(this)
        }
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which the safe-call action check skips.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        AppLog.logger.verbose()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Runs from onCreate and from every onStartCommand. Both receivers are created together the
     * first time, keyed only on screenStatusReceiver being null.
     */
    fun registerReceivers() {
        if (screenStatusReceiver == null) {
            screenStatusReceiver = ScreenStatusReceiver()
            userPresentReceiver = AppEventReceiver(0)
        }
        try {
            // One filter covers both screen actions, which ScreenStatusReceiver tells apart; the
            // system delivers these actions only to receivers registered at runtime.
            registerReceiver(screenStatusReceiver, IntentFilter(Intent.ACTION_SCREEN_ON).apply {
                addAction(Intent.ACTION_SCREEN_OFF)
            })
        } catch (ex: Throwable) {
            AppLog.logger.error()
        }
        try {
            registerReceiver(userPresentReceiver, IntentFilter(Intent.ACTION_USER_PRESENT))
        } catch (ex: Throwable) {
            AppLog.logger.error()
        }
    }

    companion object {
        @JvmField
        var instance: WallpaperService? = null
        @JvmField
        val lock = Any()
    }
}
