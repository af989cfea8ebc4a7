/*
 * Counts the start-time warnings over three start/stop rounds. The stored interval, the
 * notification preference and the NotificationManager shadow leave the foreground service as the
 * only way to run the slideshow. Each accepted dialog must raise foreground_alert_count by one.
 * The third start must show no new dialog, which the test detects by object identity.
 */
package setuptab

import android.app.NotificationManager
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.angolix.android.wallpaper.slideshow.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceUtils

/** A slideshow that needs the foreground service warns at start, but at most twice. */
@RunWith(RobolectricTestRunner::class)
class ForegroundAlertTest {
    @Test
    fun alertShowsAtMostTwice() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceUtils.getPreferences(app)
        // one minute: only the foreground service can run it; notifications are off and may not be posted
        prefs.edit().putLong(app.getString(R.string.pref_key_wallpaper_interval), 60000L)
            .putBoolean(app.getString(R.string.pref_key_wallpaper_notification), false).apply()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val (_, fragment) = openSetupTab()
        // Kept as a reference. ShadowDialog.getLatestDialog changes only when a new dialog is
        // shown, so comparing identities tells whether a start raised one.
        var last = ShadowDialog.getLatestDialog()
        for (round in 1..3) {
            fragment.binding.btnStart.performClick() // start
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            // Rounds 1 and 2 expect a fresh dialog, and accepting it stores the round number: 1,
            // then 2. Round 3 expects the very same object as before, meaning nothing new was
            // shown.
            if (round <= 2) {
                assertNotSame(last, dialog)
                (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                idle()
                assertEquals(round, prefs.getInt("foreground_alert_count", 0))
            } else {
                assertSame(last, dialog)
            }
            last = dialog
            // Each round ends by stopping again, so the next tap is always a start.
            fragment.binding.btnStart.performClick() // stop
            idle()
        }
    }
}
