/*
 * Builds the app's Cast options with Play services shadowed as available. It checks that both the
 * expanded controller and the media notification target ExpandedControlsActivity and that the
 * notification has four actions. A second test completes the remote-display stop listener with a
 * failed task and passes as long as nothing is thrown.
 */
package com.code.app.mediaplayer

import android.content.Context
import app.playback.CastConfig
import app.ui.items.CastRemoteDisplayLocalService
import app.ui.items.RemoteDisplayStopListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The device's Play services, which Robolectric's device lacks: present and up to date. */
@Implements(GoogleApiAvailability::class)
class PlayServicesPresent {
    /**
     * Robolectric runs this in place of the real method for every GoogleApiAvailability, because
     * the class is listed in the shadows and its package is instrumented.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
class CastOptionsProviderTest {

    @Test
    fun optionsNameTheExpandedControlsActivity() {
        // A static; it is cleared so no value left by another test is in place when getCastOptions
        // runs.
        CastConfig.castOptions = null
        val options = CastOptionsProvider().getCastOptions(RuntimeEnvironment.getApplication())
        assertEquals("CC1AD845", options.receiverApplicationId)
        assertEquals(ExpandedControlsActivity::class.java.name, options.castMediaOptions.expandedControllerActivityClassName)
        assertEquals(ExpandedControlsActivity::class.java.name, options.castMediaOptions.notificationOptions.targetActivityClassName)
        // Exactly four notification actions are expected; adding or removing one changes this
        // count.
        assertEquals(4, options.castMediaOptions.notificationOptions.actions.size)
    }

    @Test
    fun aFailedRemoteDisplayStopIsReportedWithoutACrash() {
        // Tasks.forException gives a task that has already failed, so onComplete takes its failure
        // path at once. The test has no assertion and fails only if that path throws.
        RemoteDisplayStopListener(CastRemoteDisplayLocalService()).onComplete(Tasks.forException<Void>(Exception("stop failed")))
    }
}
