package com.code.app.mediaplayer

import app.playback.CastConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CastOptionsProviderTest {

    @Test
    fun optionsNameTheExpandedControlsActivity() {
        CastConfig.castOptions = null
        val options = CastOptionsProvider().getCastOptions(RuntimeEnvironment.getApplication())
        assertEquals("CC1AD845", options.receiverApplicationId)
        assertEquals(ExpandedControlsActivity::class.java.name, options.castMediaOptions.expandedControllerActivityClassName)
        assertEquals(ExpandedControlsActivity::class.java.name, options.castMediaOptions.notificationOptions.targetActivityClassName)
        assertEquals(4, options.castMediaOptions.notificationOptions.actions.size)
    }
}
