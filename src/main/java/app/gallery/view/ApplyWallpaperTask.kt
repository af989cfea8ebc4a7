package app.gallery.view

import android.app.WallpaperManager
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.wallpaper.Logger2
import com.angolix.android.wallpaper.slideshow.R
import com.code.domain.app.model.Wallpaper
import com.google.android.gms.internal.play_billing.k_2
import dialogs.DialogUtils as DialogHolder
import kotlinx.coroutines.withContext
import tn.i0_2

suspend fun applyWallpaper(appContext: Context, fragment: FragmentActivity, wallpaper: Wallpaper) {
  try {
    // The stream is opened and the wallpaper set inside i0_2.c.
    withContext(i0_2.c) {
      val wallpaperManager: WallpaperManager =
        appContext.getSystemService("wallpaper") as WallpaperManager
      wallpaperManager.setStream(fragment.contentResolver.openInputStream(Uri.parse(wallpaper.image)))
    }

    kotlin.runCatching { DialogHolder.dialog?.cancel() }.onFailure {
      Logger2.logError()
    }
    DialogHolder.dialog = null
    k_2.V(appContext, R.string.message_wallpaper_set_success, 0)
  } catch (exception: Throwable) {
    Logger2.logError()
    kotlin.runCatching { DialogHolder.dialog?.cancel() }.onFailure {
      Logger2.logError()
    }
    DialogHolder.dialog = null
    k_2.V(appContext, R.string.error_general, 0)
  }
}
