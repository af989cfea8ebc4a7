/*
 * Runs audio playback as a service around one shared player that is kept in PlayerProvider.holder.
 * onCreate builds that player once under the holder's lock, attaches this service's listener and
 * registers activity lifecycle callbacks. Outside callers use onPlaying and onNotPlaying to take
 * or drop the partial wake lock and the Wi-Fi lock, and onPlaying also starts watching screen
 * on/off broadcasts. Teardown runs stopPlayback, which removes the notification, detaches the
 * listener and releases the player, then cleanup, which undoes the registrations and clears the
 * static instance. If the service is destroyed while playing, it schedules its own restart instead
 * of stopping the player.
 */
package com.code.app.mediaplayer

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import lifecycle.ServiceLifecycleCallbacks
import notification.NotificationHelper
import playback.AudioPlayer
import app.playback.PlaybackCallback
import app.playback.PlaybackStateListener
import playback.PlayerProvider
import app.playback.ScreenStateReceiver
import logging.AppLog

class AudioPlayerService : Service() {

    companion object {
        @JvmField
        var instance: AudioPlayerService? = null
    }

    private var player: PlaybackCallback? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private var wifiLock: WifiManager.WifiLock? = null
    /**
     * Lazy, so the listener and receiver are built on first use, after the service has a context.
     * The same listener object is added and later removed, because removal matches by equality.
     */
    private val listener by lazy { PlaybackStateListener(this) }
    private val receiver by lazy { ScreenStateReceiver() }
    /**
     * Lets repeated onPlaying calls register the screen receiver only once.
     */
    private var receiverRegistered = false
    private val lifecycleCallbacks = ServiceLifecycleCallbacks(this, 1)

    override fun onBind(intent: Intent): IBinder? = null

    @Suppress("DEPRECATION")
    fun isServiceRunning(): Boolean {
        val serviceClass = AudioPlayerService::class.java
        try {
            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.name == service.service.className && service.foreground) {
                    return true
                }
            }
        } catch (e: Throwable) {
            AppLog.e()
        }
        return false
    }

    /** The shared player started playing: hold the wake and Wi-Fi locks and watch the screen. */
    fun onPlaying() {
        try {
            // Each lock is non-reference-counted and is created and acquired only while its field
            // is null, so repeated onPlaying calls don't stack acquisitions and a single release
            // frees it.
            if (wakeLock == null) {
                val powerManager = getSystemService(POWER_SERVICE) as PowerManager
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "AudioPlayerService:wake").apply {
                    setReferenceCounted(false)
                    acquire()
                }
            }
            if (wifiLock == null) {
                val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                @Suppress("DEPRECATION")
                wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "AudioPlayerService:wifi").apply {
                    setReferenceCounted(false)
                    acquire()
                }
            }
        } catch (e: Throwable) {
            AppLog.e()
        }
        if (!receiverRegistered) {
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
            }
            registerReceiver(receiver, filter)
            receiverRegistered = true
        }
    }

    /** The shared player stopped playing: let the locks go. */
    fun onNotPlaying() {
        releaseWakeLock()
    }

    private fun releaseWakeLock() {
        try {
            if (wakeLock?.isHeld == true) {
                wakeLock?.release()
                wakeLock = null
            }
        } catch (e: Throwable) {
            AppLog.e()
        }
        // Runs even if the wake lock release threw, so onNotPlaying and cleanup both drop both
        // locks.
        releaseWifiLock()
    }

    private fun releaseWifiLock() {
        try {
            if (wifiLock?.isHeld == true) {
                wifiLock?.release()
                wifiLock = null
            }
        } catch (e: Throwable) {
            AppLog.e()
        }
    }

    private fun stopPlayback() {
        // STOP_FOREGROUND_REMOVE exists from API 24 (N); older releases use the boolean form,
        // where true also removes the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
        NotificationHelper.cancel(this, 1543)
        NotificationHelper.cancel(this, 1543)
        player?.let {
            // The cast assumes the shared player is an AudioPlayer and throws ClassCastException
            // otherwise.
            val audioPlayer = it as AudioPlayer
            audioPlayer.listeners.removeAll { registered -> registered == listener }
            audioPlayer.onListenerRemoved()
        }
        player?.pause()
        player?.release()
        AppLog.v()
    }

    private fun cleanup() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered; that is logged and teardown continues.
            unregisterReceiver(receiver)
        } catch (e: Throwable) {
            AppLog.e()
        }
        releaseWakeLock()
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        player = null
        instance = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Create the shared player on first use
        val holder = PlayerProvider.holder
        // Double-checked creation: the holder is re-read under its lock. The creator runs once and
        // is then cleared; MainApplication sets it as the process starts, before any start.
        var created = holder.instance
        if (created == null) {
            synchronized(holder) {
                created = holder.instance
                if (created == null) {
                    // The !! throws if no creator was set. After the first creation the creator is
                    // null, but the instance check above means this line is no longer reached.
                    val creator = holder.creator!!
                    created = creator(this)
                    holder.instance = created
                    holder.creator = null
                }
            }
        }
        val newPlayer = created as PlaybackCallback
        val audioPlayer = newPlayer as AudioPlayer
        val listeners = audioPlayer.listeners
        // The listener is added only once. If media is already loaded, the current state is
        // dispatched at once so the new listener starts in sync, for example after a restart
        // mid-track.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
            if (audioPlayer.currentMedia != null) {
                audioPlayer.dispatchState(audioPlayer.currentState())
            }
            audioPlayer.onListenerAdded()
        }
        player = newPlayer
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        AppLog.v()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.v()
        // Only a playing player outlives destruction: a one-shot PendingIntent restarts this
        // service 3000 ms later, and the player keeps running without this service's listener.
        if (player?.isPlaying == true) {
            AppLog.v()
            // Restart the service shortly through an alarm
            val mainIntent = Intent(applicationContext, AudioPlayerService::class.java)
            // From API 31 (S) the mutability flag must be explicit, so FLAG_IMMUTABLE is added
            // there; older releases use FLAG_ONE_SHOT alone.
            val pendingIntent = PendingIntent.getService(applicationContext, 2212, mainIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT)
            val alarmManager = applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager
            @Suppress("KotlinConstantConditions")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setAndAllowWhileIdle lets the alarm fire during Doze on API 23 and later; RTC
                // uses wall-clock time and doesn't wake the device.
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC, System.currentTimeMillis() + 3000, pendingIntent)
            } else {
                alarmManager[AlarmManager.RTC, System.currentTimeMillis() + 3000] = pendingIntent
            }
            // The restarted service adds its own listener, so this one leaves the player now.
            (player as AudioPlayer).listeners.removeAll { registered -> registered == listener }
            (player as AudioPlayer).onListenerRemoved()
        } else {
            stopPlayback()
        }
        // Runs in both branches, so locks, receivers, callbacks and the static instance are
        // cleared even while the player keeps playing.
        cleanup()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        AppLog.v()
        // Removing the task stops only a player that isn't playing; a playing one keeps the
        // service alive.
        val player = player ?: return
        if (!player.isPlaying) {
            stopPlayback()
            cleanup()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service with a null intent after it is
        // killed; the command itself is ignored.
        return START_STICKY
    }

}
