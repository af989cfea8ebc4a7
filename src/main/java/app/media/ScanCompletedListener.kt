package app.media

import android.media.MediaScannerConnection
import android.net.Uri
import java.util.concurrent.BlockingQueue

/** Takes each scanned path off [pending]; when none is left, tells [onDone] that the scan finished. */
class ScanCompletedListener(
    private val pending: BlockingQueue<String>,
    private val onDone: (Boolean) -> Unit,
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        pending.remove(path)
        if (pending.isEmpty()) {
            onDone(true)
        }
    }
}
