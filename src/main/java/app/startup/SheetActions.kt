/*
 * Serves as a click handler or a sheet builder, depending on kind. Kind 1 fills a SheetView with a
 * known-issues title, a close button and two issue sections, and the fix button of the second
 * section is a SheetActions of kind 0. Every other kind casts the target to a View and calls
 * handleClick. There, kind 0 shows an AlertBuilder dialog built from SetupLambda with the app's
 * preferences, and any other kind opens the app-details settings screen.
 */
package app.startup

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.sheetview.listener.ClickListener
import app.wallpaper.SetupLambda
import com.angolix.android.wallpaper.slideshow.R
import dialogs.AlertBuilder
import com.code.app.sheetview.SheetView
import prefs.PreferenceUtils

class SheetActions(private val fragment: FragmentActivity?, private val kind: Int) : (Any?) -> Unit {
	override fun invoke(target: Any?) {
		when (kind) {
			// The target must be a View here, or the cast throws.
			0 -> this.handleClick(target as View)
			1 -> {
        (target as SheetView).apply {
          SheetView.setMessageResource(this, R.string.row_known_issues, 24f, 1)
          // Inflated against actionContainer without attaching, so it gets the container's layout
          // params and is added explicitly below.
          val button = inflater?.inflate(
            R.layout.dialog_bottom_action_button_image,
            actionContainer,
            false
          ) as ImageButton
          button.setImageResource(R.drawable.ic_close_black_24dp)
          button.setOnClickListener(ClickListener(null, this, 3))
          actionContainer?.addView(button)
          // The params are edited after addView and assigned back so the centring takes effect.
          // The cast holds only when actionContainer hands out LinearLayout params.
          button.layoutParams = (button.layoutParams as LinearLayout.LayoutParams).apply {
            gravity = Gravity.CENTER_VERTICAL
          }
        }
        (target as SheetView).apply {
          thumb?.setImageResource(R.drawable.baseline_bug_report_24)
          thumb?.visibility = View.VISIBLE
          SheetView.addDivider(this, R.string.issue_dynamic_color, paddingStartDp = 16f, textSizeSp = 14f, textStyle = 1)
          SheetView.addTextResource(this, R.string.issue_dynamic_color_explanation)
          SheetView.addImage(this, R.drawable.issue_dynamic_color)
          SheetView.addDivider(this, R.string.issue_service_stop, paddingStartDp = 16f, textSizeSp = 14f, textStyle = 1)
          SheetView.addTextResource(this, R.string.issue_service_stop_explanation)
          // The fix button reuses this class with kind 0, so its click opens the preferences
          // dialog in handleClick.
          SheetView.addButton(this, R.string.action_fix_service_stop, R.drawable.baseline_settings_suggest_24, onClick = SheetActions(fragment, 0))
          addSpace()
        }
      }
      else -> this.handleClick(target as View)
		}
	}

  private fun handleClick(view: View) {
    when (kind) {
      // With no fragment, the click does nothing.
      0 -> fragment?.let { context ->
        val sharedPreferences = PreferenceUtils.getPreferences(context)
        AlertBuilder.show(context, SetupLambda(3, context, sharedPreferences))
      }
      else -> {
        // This branch requires a non-null fragment, because the !! throws otherwise.
        val fromParts: Uri = Uri.fromParts("package", fragment!!.packageName, null)
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = fromParts
        intent.addFlags(268435456)
        fragment.startActivity(intent)
      }
    }
  }
}
