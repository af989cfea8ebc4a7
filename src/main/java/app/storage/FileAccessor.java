/*
 * Contract for a storage backend that lists, opens and resolves files by path. It also receives
 * activity results and releases its resources on close.
 */
package app.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import items.FileItem;

import java.util.List;

import androidx.fragment.app.FragmentActivity;

public abstract interface FileAccessor {
    void close();

    List<? extends FileItem> listFiles(Context context, String folder, ItemFilter filter);

    boolean onActivityResult(FragmentActivity activity, int requestCode, int resultCode, Intent data);

    boolean openDocument(FragmentActivity activity, String filePath);

    Uri resolveUri(Context context, String filePath, boolean writable);

}
