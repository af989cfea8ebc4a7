package com.code.app.mediaplayer

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import app.playback.CastConfig
import logging.AppLog
import java.util.concurrent.Executors

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        // Options are built once and cached in CastConfig. Without Play services nothing is
        // cached, so the check is retried on each call.
        if (CastConfig.castOptions == null) {
            val buttonActivityClassName = ExpandedControlsActivity::class.java.name
            val isGooglePlayServicesAvailable = try {
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
            } catch (e: Throwable) {
                AppLog.e()
                false
            }
            if (isGooglePlayServicesAvailable) {
                val app = context.applicationContext
                val notificationAction = arrayListOf(
                    "com.google.android.gms.cast.framework.action.SKIP_PREV",
                    "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                    "com.google.android.gms.cast.framework.action.SKIP_NEXT",
                    "com.google.android.gms.cast.framework.action.STOP_CASTING"
                )
                // Indices into the action list: toggle playback (1) and stop casting (3) appear in
                // the compact notification.
                val compatIndices = intArrayOf(1, 3)
                val notificationOptions = NotificationOptions.Builder()
                    .setActions(notificationAction, compatIndices)
                    .setTargetActivityClassName(buttonActivityClassName)
                    .build()
                val cmMediaOptions = CastMediaOptions.Builder()
                    .setNotificationOptions(notificationOptions)
                    .setExpandedControllerActivityClassName(buttonActivityClassName)
                    .build()
                CastConfig.castOptions = CastOptions.Builder()
                    .setReceiverApplicationId("CC1AD845")
                    .setCastMediaOptions(cmMediaOptions)
                    .setStopReceiverApplicationWhenEndingSession(true)
                    .build()
                // A single-thread executor runs the shared CastContext setup. Failures,
                // synchronous or from the task, are only logged.
                val executor = Executors.newSingleThreadExecutor()
                try {
                    CastContext.getSharedInstance(app, executor)
                        .addOnSuccessListener(::setSessionManager)
                        .addOnFailureListener { AppLog.e() }
                } catch (e: Throwable) {
                    AppLog.e()
                }
            }
        }
        // A default CastOptions is returned when Play services is unavailable.
        return CastConfig.castOptions ?: CastOptions.Builder().build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // Null means no session providers beyond Cast.
        return null
    }

}
