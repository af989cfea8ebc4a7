/*
 * Sets the device wallpaper from the image URI held by the Wallpaper model, then closes the shared
 * DialogUtils dialog and shows either a success toast or a general error toast. Opening the stream
 * and setting the wallpaper run on the IO dispatcher, and the dialog and toast steps run after
 * withContext returns. Both outcomes clear DialogUtils.dialog.
 */
package app.gallery.view

import android.app.WallpaperManager
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.wallpaper.Logger2
import com.angolix.android.wallpaper.slideshow.R
import com.code.domain.app.model.Wallpaper
import com.code.app.utils.ScreenUtils
import dialogs.DialogUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyWallpaperTask(
  private val appContext: Context,
  private val fragment: FragmentActivity,
  private val wallpaper: Wallpaper,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
  try {
    // The stream is opened and the wallpaper set on the IO dispatcher.
    withContext(Dispatchers.IO) {
      val wallpaperManager: WallpaperManager =
        appContext.getSystemService("wallpaper") as WallpaperManager
      // The stream is closed once the wallpaper is set, or when setting it throws.
      fragment.contentResolver.openInputStream(Uri.parse(wallpaper.image)).use { wallpaperManager.setStream(it) }
    }

    // Cancelling runs inside runCatching, so a failed cancel is only logged and the success toast
    // still shows.
    kotlin.runCatching { DialogUtils.dialog?.cancel() }.onFailure {
      Logger2.logError()
    }
    // Cleared even when the cancel failed, so the old dialog reference is not reused.
    DialogUtils.dialog = null
    ScreenUtils.showToast(appContext, R.string.message_wallpaper_set_success, 0)
  } catch (exception: Throwable) {
    // Any throwable lands here, whether it comes from opening the stream, setting the wallpaper or
    // the success steps. If the success toast throws, this error branch runs as well.
    Logger2.logError()
    kotlin.runCatching { DialogUtils.dialog?.cancel() }.onFailure {
      Logger2.logError()
    }
    DialogUtils.dialog = null
    ScreenUtils.showToast(appContext, R.string.error_general, 0)
  }
}
}
