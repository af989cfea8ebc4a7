/*
 * Runs one of four actions, chosen by kind. Kind 0 opens the system app-details settings for this
 * package, and kind 1 launches showDontKillAppHelp in the activity's lifecycle scope. Kind 2
 * starts WallpaperService when the image-read permission is held. Any other kind shows the
 * reloaded-photo-list toast and closes the shared DialogUtils dialog. Kinds 0 and 1 do nothing
 * without an activity, while kind 2 and the default dereference it with !!.
 */
package app.startup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.wallpaper.Logger2
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.service.WallpaperService
import com.code.app.utils.ScreenUtils
import androidx.core.content.ContextCompat
import dialogs.DialogUtils
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class ActionRunnable(private val activity: FragmentActivity?, private val kind: Int) : () -> Unit {
	override fun invoke() {
		when (kind) {
			0 -> {
				if (activity != null) {
					activity.startActivity(
						Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
							// A "package" URI carrying this app's package name points the settings
							// screen at this app.
							data = Uri.fromParts("package", activity.packageName, null)
						}
					)
				}
			}
			1 -> if (activity != null) {
        // Launched in lifecycleScope, so the help coroutine is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
          showDontKillAppHelp(activity)
        }
      }
			2 -> {
        val context = activity!!
        // Below API 23 no runtime check is made. From API 33 the image permission is checked
        // instead of external storage. The check passes when the result is 0. Otherwise nothing
        // starts and nothing is reported.
        if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(
            context,
            if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"
          ) == 0
        ) {

          // The application context is used so that starting the service does not hold the
          // activity.
          val application: Context = context.applicationContext
          kotlin.runCatching {
            val intent = Intent(application, WallpaperService::class.java)
            // A running service only needs a plain start; otherwise it has to come up in the foreground.
            if (WallpaperService.instance != null) {
              application.startService(intent)
            } else {
              ContextCompat.startForegroundService(application, intent)
            }
          }.onFailure {
            // A failed service start is only logged.
            Logger2.logError()
          }
        }
      }
			else -> {
        ScreenUtils.showToast(activity!!, R.string.message_reloaded_photo_list, 0)
        kotlin.runCatching { DialogUtils.dialog?.cancel() }.onFailure {
          Logger2.logError()
        }
        DialogUtils.dialog = null
      }
		}
	}
}
