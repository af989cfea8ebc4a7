/*
 * Tests the app-config fetch against a local ConfigServer whose address is written into the
 * preference the repository reads. Each set-up first lets the app's own start-up fetch reach the
 * server and finish, then zeroes the request counter so counts cover only the test's own calls.
 * The use case comes from ConfigFactory with providers for context and schedulers, and fetch()
 * polls the main looper until its callback runs. Tests cover the start path writing configs.json,
 * a normal fetch, an offline device and a server error.
 */
package config

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import app.codec.NoConnectionException
import com.code.domain.app.model.AppConfig
import defaults.ConfigDefaultsFactory
import devserver.ConfigServer
import executor.UIThread
import network.NetworkAwareUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.Repository
import request.RequestParams
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Provider

/** The app-config fetch against the stand-in config server (at the app's start and by hand), and offline. */
@RunWith(RobolectricTestRunner::class)
class ConfigFetchTest {

    private lateinit var context: Context
    private lateinit var server: ConfigServer

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // The server serves this JSON; the tests read versionCode, adSeed, exitType and the
        // promotion fields back from it.
        server = ConfigServer.start(
            """{"versionCode": 2400001, "adSeed": 3, "exitType": 2,
               "promotion": {"id": "promo-1", "title": "Try it", "link": "https://example.invalid/app", "showCount": 2}}"""
        )
        // commit, not apply, writes the address synchronously, so it is stored before any fetch
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(Repository.CONFIG_URL_PREF_KEY, server.url()).commit()
        // The app's own start fetch (MainApplication.onCreate's consent step, whose task answers on
        // the main looper) reads the address and reaches the server: let it end, then count from zero.
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 s for the first request: idle runs main-looper callbacks and the sleep
        // gives the network thread time.
        while (server.requests.get() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // After the request arrives, 200 ms more and one further idle let the start fetch's
        // response be handled, so it cannot land inside a test.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // From here the counter counts only the test's own requests.
        server.requests.set(0)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * A fresh use case per call; the providers supply, in order, the context, the io scheduler and
     * a UIThread.
     */
    private fun useCase(): NetworkAwareUseCase = ConfigFactory(
        Provider<Any> { context }, Provider<Any> { Schedulers.io() }, Provider<Any> { UIThread() },
        ConfigDefaultsFactory.INSTANCE
    ).get() as NetworkAwareUseCase

    /** Subscribes and runs the main looper until the callback has been called. */
    private fun fetch(useCase: NetworkAwareUseCase): Pair<Any?, Throwable?> {
        var outcome: Pair<Any?, Throwable?>? = null
        // The callback stores the result and error as a pair; a non-null outcome ends the loop
        // below.
        useCase.subscribe(RequestParams(0), false) { result, error -> outcome = result to error }
        val deadline = System.currentTimeMillis() + 10_000
        while (outcome == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // No callback within 10 s fails the test instead of returning an empty pair.
        return outcome ?: throw AssertionError("no result")
    }

    @Test
    fun appStartPathFetchesAndStoresTheConfig() {
        // What MainApplication.onCreate runs: the consent check, whose answer starts the fetch.
        val application = context as com.code.app.MainApplication
        val client = consent.ConsentClient(application)
        client.requestInfo(app.startup.ConsentInitializer(client, application))
        // The fetch stores its result both in the static cachedConfig and in configs.json under
        // filesDir; the loop waits for exitType 2 from the served JSON to appear.
        val file = java.io.File(application.filesDir, "configs.json")
        val deadline = System.currentTimeMillis() + 10_000
        while (app.config.storage.ConfigManager.cachedConfig?.exitType != 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(3, app.config.storage.ConfigManager.cachedConfig!!.adSeed)
        // The stored file contains the promotion id, showing that the fetched config reached disk
        // as well as memory.
        assertTrue(file.readText().contains("promo-1"))
    }

    @Test
    fun fetchReturnsTheServedConfig() {
        val (result, error) = fetch(useCase())
        assertNull(error)
        val config = result as AppConfig
        assertEquals(2400001, config.versionCode)
        assertEquals(3, config.adSeed)
        assertEquals(2, config.exitType)
        assertEquals("promo-1", config.promotion!!.id)
        assertEquals(2, config.promotion!!.showCount)
        // Fields the file leaves out keep the class defaults.
        assertTrue(config.enabledAdSources.contains("admob"))
        // Exactly one request, because setUp zeroed the counter after the start fetch.
        assertEquals(1, server.requests.get())
    }

    @Test
    fun offlineGivesNoConnectionFailureWithoutRequest() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        shadowOf(cm).setActiveNetworkInfo(null)
        val (result, error) = fetch(useCase())
        assertNull(result)
        assertTrue(error is NoConnectionException)
        // Zero requests shows the connectivity check runs before the network call.
        assertEquals(0, server.requests.get())
    }

    @Test
    fun serverErrorIsReportedAsError() {
        // Status 500 makes the server answer with an error, which the use case must report as an
        // IOException and no result.
        server.setStatus(500)
        val (result, error) = fetch(useCase())
        assertNull(result)
        assertTrue(error is java.io.IOException)
    }
}
