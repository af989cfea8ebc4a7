/*
 * Counts media scanner completions for one batch of pictures and records each returned content uri
 * on the picture with that path. When the count reaches the batch size, it launches
 * PictureListUpdateCoroutine on the main thread in the fragment's lifecycle scope.
 */
package app.wallpaper.setup

import android.media.MediaScannerConnection
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import com.code.domain.app.model.Picture
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ScanCompletionListener(private val scanCount: Ref.IntRef, private val picturesByPath: HashMap<String, Picture>, private val pictures: ArrayList<Picture>, private val fragment: WallpaperSetupFragment) : MediaScannerConnection.OnScanCompletedListener {

    override fun onScanCompleted(path: String?, uri: Uri?) {
        val counter = scanCount
        // Counted before the uri check, so files the scanner fails to index still advance the
        // count; with 3 pictures, the third callback starts the update.
        counter.element++
        if (uri != null) {
            picturesByPath[path]?.uri = uri.toString()
        }
        // Once every file has been scanned, continue on the main thread.
        if (counter.element >= pictures.size) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                PictureListUpdateCoroutine(fragment, pictures, null).invokeSuspend(Unit)
            }
        }
    }
}
