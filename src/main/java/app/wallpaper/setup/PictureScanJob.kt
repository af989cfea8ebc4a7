/*
 * Shows a loading dialog, collects pictures from the given sources on the IO dispatcher, then asks
 * the media scanner to index their paths. When pictures were found, the dialog stays open and
 * ScanCompletionListener carries on once the scan reports back. When none were found, the pending
 * callback is cleared and the dialog is closed here. PictureScanJob only adapts this function to a
 * coroutine block that takes a scope.
 */
package app.wallpaper.setup

import android.content.Context
import dialogs.DialogUtils
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import com.code.domain.app.model.Picture
import app.startup.ProviderFactoryFunction
import app.wallpaper.Logger2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PictureScanJob(
    private val context: Context,
    private val fragment: WallpaperSetupFragment,
    private val sources: List<Any>,
    // The continuation slot of the launching call; the job needs none.
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pictureScanJob(context, fragment, sources)
}

internal suspend fun pictureScanJob(context: Context, fragment: WallpaperSetupFragment, sources: List<Any>) {
    val pictures = ArrayList<Picture>()

    DialogUtils.showLoading(context, context.getString(R.string.message_loading), true, ProviderFactoryFunction.NO_OP_1)
    withContext(Dispatchers.IO) {
        PictureLoadCoroutine(sources, pictures, fragment, context, null).invokeSuspend(Unit)
    }

    // Keyed by path so the scan callback, which reports only a path, can find the picture to
    // update; duplicate paths keep the last picture.
    val pictureMap = HashMap<String, Picture>()
    for (pic in pictures) {
        pictureMap[pic.path] = pic
    }

    if (pictures.isNotEmpty()) {
        val scanCount = Ref.IntRef()
        val appContext = context.applicationContext
        val paths = pictures.map { it.path }.toTypedArray()

        // The counter starts at zero and is shared by every completion callback of this one scan.
        android.media.MediaScannerConnection.scanFile(appContext, paths, null, ScanCompletionListener(scanCount, pictureMap, pictures, fragment))
        // Returning here keeps the loading dialog open while the scan runs.
        return
    }

    fragment.pendingCallback = null
    try {
        DialogUtils.loadingDialog?.cancel()
    } catch (error: Throwable) {
        Logger2.reportError()
    }
    DialogUtils.loadingDialog = null
}
