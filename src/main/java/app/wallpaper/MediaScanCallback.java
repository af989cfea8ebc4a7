package app.wallpaper;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.concurrent.LinkedBlockingDeque;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final LinkedBlockingDeque pendingFiles;
    public final el.b_2 callback;

    public MediaScanCallback(LinkedBlockingDeque pendingFiles, el.b_2 callback) {
        this.pendingFiles = pendingFiles;
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        LinkedBlockingDeque pendingFiles = this.pendingFiles;
        el.b_2 callback = this.callback;
        // Removes one matching path, and an unknown path changes nothing.
        pendingFiles.remove(path);
        // The callback fires on any completion that finds the deque empty, so it may fire more
        // than once.
        if (pendingFiles.isEmpty()) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
