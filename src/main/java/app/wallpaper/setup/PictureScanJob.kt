package app.wallpaper.setup

import android.content.Context
import dialogs.DialogUtils as DialogHelper
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import com.code.domain.app.model.Picture
import app.startup3.ProviderFactoryFunction
import app.wallpaper.Logger2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads pictures from sources off the main thread, then asks the media scanner for each file's
 * uri.
 */
internal suspend fun pictureScanJob(context: Context, fragment: WallpaperSetupFragment, sources: List<Any>) {
    val pictures = ArrayList<Picture>()

    DialogHelper.showLoading(context, context.getString(R.string.message_loading), true, ProviderFactoryFunction.loadingDialogAction)
    withContext(Dispatchers.IO) {
        PictureLoadCoroutine(sources, pictures, fragment, context)
    }

    val pictureMap = HashMap<String, Picture>()
    for (pic in pictures) {
        // Pictures that share a path collapse to the last one, so only it receives the scanned
        // uri.
        pictureMap[pic.path] = pic
    }

    if (pictures.isNotEmpty()) {
        val scanCount = Ref.IntRef()
        val appContext = context.applicationContext
        val paths = pictures.map { it.path }.toTypedArray()

        android.media.MediaScannerConnection.scanFile(appContext, paths, null, ScanCompletionListener(scanCount, pictureMap, pictures, fragment))
        // Returns before the cleanup below, so the loading dialog stays shown while scanning.
        return
    }

    // Nothing to scan: clear the pending callback and dismiss the dialog; a failing cancel is only
    // reported.
    fragment.pendingCallback = null
    try {
        DialogHelper.loadingDialog?.cancel()
    } catch (error: Throwable) {
        Logger2.reportError()
    }
    DialogHelper.loadingDialog = null
}
