/*
 * Builds a CustomDialog from a DialogBuilder with a title, a message and positive and negative
 * buttons but no neutral one, and shows it on a bare activity. It then checks which views are
 * shown or hidden, and that a click runs the listener once and closes the dialog.
 */
package dialog

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.angolix.android.wallpaper.slideshow.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The promotion dialog shows the builder's texts; a button runs its listener and closes it. */
@RunWith(RobolectricTestRunner::class)
class CustomDialogTest {

    @Test
    fun showsTextsAndButtonRunsListenerThenCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicked = ArrayList<CustomDialog>()
        val builder = DialogBuilder(activity).apply {
            // autoDismiss is off, yet the dialog must still close after the positive click below.
            autoDismiss = false
            title = "New app"
            message = "Try it"
            positiveText = "Install"
            positiveListener = { d: CustomDialog -> clicked.add(d); Unit }
            negativeText = "Close"
            // iconMode 2 goes with the icon view being GONE, as asserted below.
            iconMode = 2
        }
        val dialog = CustomDialog(builder).show()
        // dialog.dialog is the platform Dialog inside CustomDialog; assertSame ties it to the one
        // Robolectric recorded as shown.
        assertSame(dialog.dialog, ShadowDialog.getLatestDialog())
        assertTrue(dialog.isShowing)
        assertEquals("New app", dialog.dialog.findViewById<TextView>(R.id.promo_title).text.toString())
        assertEquals("Try it", dialog.dialog.findViewById<TextView>(R.id.promo_message).text.toString())
        // No neutral text was set, so its button is hidden.
        assertEquals(View.GONE, dialog.dialog.findViewById<View>(R.id.promo_btn_neutral).visibility)
        assertEquals(View.GONE, dialog.dialog.findViewById<View>(R.id.promo_icon).visibility)

        dialog.dialog.findViewById<Button>(R.id.promo_btn_positive).performClick()
        // The listener received the CustomDialog itself, exactly once.
        assertEquals(listOf(dialog), clicked)
        assertFalse(dialog.isShowing)
    }
}
