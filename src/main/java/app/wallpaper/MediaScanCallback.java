/*
 * Tracks a batch of media-scanner requests and reports completion once every pending path has been
 * scanned.
 */
package app.wallpaper;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.concurrent.LinkedBlockingDeque;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final LinkedBlockingDeque pendingFiles;
    public final kotlin.jvm.functions.Function1 callback;

    public MediaScanCallback(LinkedBlockingDeque pendingFiles, kotlin.jvm.functions.Function1 callback) {
        this.pendingFiles = pendingFiles;
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        LinkedBlockingDeque pendingFiles = this.pendingFiles;
        kotlin.jvm.functions.Function1 callback = this.callback;
        // Removes one occurrence of the path. The callback gets TRUE whenever the deque is empty
        // after a completion, so a late or unknown path arriving after that fires it again.
        pendingFiles.remove(path);
        if (pendingFiles.isEmpty()) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
