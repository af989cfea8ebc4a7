package app.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

/**
 * Storage operations that SamDelegate forwards to its StorageAccessHelper; close is called when
 * that helper is replaced.
 */
public abstract interface FileAccessor {
    void close();

    boolean onActivityResult(FragmentActivity activity, int requestCode, int resultCode, Intent data);

    boolean openDocument(FragmentActivity activity, String filePath);

    Uri resolveUri(Context context, String filePath, boolean writable);

}
