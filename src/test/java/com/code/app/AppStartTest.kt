/*
 * Boots the Robolectric app and checks two start-up facts. The injected singletons must reach both
 * the Application and the main activity. A logger added to AppLog's list must receive every
 * Logger2 broadcast and dispatch exactly once, in call order.
 */
package com.code.app

import android.os.Looper
import android.util.Log
import ads.AdManager
import app.config.storage.ConfigManager
import app.wallpaper.Logger2
import app.wallpaper.worker.WallpaperWorkerFactory
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import logging.AppLog

/** The Application and its dependency graph: the host creates the manifest's Application, whose graph reaches the app and the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationGraphReachesAppAndMainScreen() {
        // RuntimeEnvironment.getApplication returns the Application Robolectric built from the
        // manifest, so this cast fails the test if the manifest names another class.
        val app = RuntimeEnvironment.getApplication() as MainApplication
        assertTrue(app.appConfig is ConfigManager)
        assertTrue(app.adManager is AdManager)
        assertTrue(app.workerFactory is WallpaperWorkerFactory)
        // assertSame, not equality: the WorkManager configuration must hand out the very factory
        // instance the graph injected into the app.
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains work the activity posted to the main looper during setup, so the injected field
        // and the view pager are read after it has run.
        shadowOf(Looper.getMainLooper()).idle()
        // The activity is injected from the same graph: one config manager for the app.
        assertSame(app.appConfig, activity.appConfigManager)
        assertNotNull(activity.findViewById(R.id.mainViewPager))
    }

    @Test
    fun aPlantedLoggerGetsEachBroadcastOnceAndItsStartAndStop() {
        val got = ArrayList<Any>()
        // Records the priority for each println and a marker for start and stop, so the final list
        // shows order and count alike; a duplicate delivery would add an extra entry.
        val planted = object : Logger2() {
            override fun println(priority: Int, vararg args: Any?) { got.add(priority) }
            override fun onStart() { got.add("start") }
            override fun onStop() { got.add("stop") }
        }
        // AppLog.loggers is shared static state; the finally block removes the logger even when a
        // broadcast throws, so later tests do not feed this list.
        AppLog.loggers.add(planted)
        try {
            Logger2.broadcastDebug("d"); Logger2.broadcastError("e"); Logger2.broadcastInfo("i"); Logger2.broadcastWarning("w")
            Logger2.dispatchStart(); Logger2.dispatchStop()
        } finally {
            AppLog.loggers.remove(planted)
        }
        // Each broadcast maps to its Log priority in call order (Debug, Error, Info, Warning),
        // followed by the start and stop markers.
        assertEquals(listOf<Any>(Log.DEBUG, Log.ERROR, Log.INFO, Log.WARN, "start", "stop"), got)
    }
}
