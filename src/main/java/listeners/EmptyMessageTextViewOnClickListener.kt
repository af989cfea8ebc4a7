package listeners

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/**
 * Tap on the empty list's message (kind 1: photo access was revoked): opens the app's system
 * settings page, where the access can be granted again.
 */
class EmptyMessageTextViewOnClickListener(
    private val kind: Int,
    private val context: Context,
    private val owner: Any?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no settings app: nothing to open
        }
    }
}
