/*
 * Opens the system folder picker with one pending callback. The returned tree URI becomes a
 * file-system path through pathOf, read access is persisted, and the path is handed on. Later
 * lookups match a path against the persisted grants through grantFor. They either build a document
 * URI under the granted tree or wrap the grant in a FolderAccess.
 */
package app.storage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.fragment.app.FragmentActivity;

import callbacks.AccessCallback;
import items.LocalFileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the user for a folder through the system folder picker (ACTION_OPEN_DOCUMENT_TREE), keeps
 * the granted access and hands the folder's path to the callback ("" when none was chosen).
 */
public final class StorageAccessHelper implements FileAccessor {
    public static final int REQUEST_CODE_FOLDER = 4010;

    public final Context context;
    /**
     * The one pending callback; null means no request waits, and onActivityResult then leaves
     * results unhandled.
     */
    private AccessCallback callback;
    private int requestCode = REQUEST_CODE_FOLDER;
    /** The folder that StoragePermissionCheck checks, and the grant found for it (null: none). */
    public String requestPath;
    public FolderAccess helper;

    public StorageAccessHelper(Context context) {
        this.context = context;
    }

    public void startRequest(FragmentActivity activity, String folder, Integer requestCode, boolean writable, AccessCallback callback) {
        this.callback = callback;
        this.requestCode = requestCode != null ? requestCode : REQUEST_CODE_FOLDER;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // The persistable flag lets onActivityResult keep the grant past restarts; write access is
        // asked only when writable is true.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | (writable ? Intent.FLAG_GRANT_WRITE_URI_PERMISSION : 0));
        activity.startActivityForResult(intent, this.requestCode);
    }

    @Override
    public boolean onActivityResult(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        // A foreign request code or no pending callback returns false, so the result stays
        // unhandled here.
        if (requestCode != this.requestCode || callback == null) {
            return false;
        }
        AccessCallback pending = callback;
        // Cleared before invoking, so a repeated or re-entrant result cannot fire the same
        // callback twice.
        callback = null;
        // A cancelled picker or an empty result gives a null tree, and the callback then gets ""
        // instead of a path.
        Uri tree = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        String path = "";
        if (tree != null) {
            try {
                // Only the read flag is persisted, so the stored grant reports isWritePermission
                // false and write lookups in grantFor pass it over.
                activity.getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (SecurityException ignored) {
                // The picker did not offer a persistable grant; the folder is still read as a path.
            }
            path = pathOf(tree);
        }
        pending.invoke(path);
        return true;
    }

    /** The persisted grant whose folder holds path, or null when none does. */
    public static FolderAccess createHelperForPath(Context context, String path) {
        UriPermission permission = grantFor(context, path, false);
        return permission != null ? new FolderAccess(path, permission) : null;
    }

    /** The first persisted grant (a write grant when writable) whose folder is path or holds it, else null. */
    private static UriPermission grantFor(Context context, String path, boolean writable) {
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            String root = pathOf(permission.getUri());
            // The first match in the persisted list wins, not the deepest folder. The empty-root
            // check keeps an unmappable grant from matching every absolute path. With root
            // /storage/emulated/0/DCIM, the path /storage/emulated/0/DCIM/Camera matches, while
            // /storage/emulated/0/DCIMX does not, thanks to the added "/".
            if ((!writable || permission.isWritePermission()) && !root.isEmpty()
                    && (path.equals(root) || path.startsWith(root + "/"))) {
                return permission;
            }
        }
        return null;
    }

    /** Hands the checked folder to the pending callback: its access is settled. */
    public static void deliverResult(StorageAccessHelper helper) {
        // Clears the callback before invoking, like onActivityResult, and falls back to "" when no
        // path was set; with nothing pending it does nothing.
        AccessCallback pending = helper.callback;
        helper.callback = null;
        if (pending != null) {
            pending.invoke(helper.requestPath != null ? helper.requestPath : "");
        }
    }

    /** Asks for write access to path through the system folder picker. */
    public void requestAccess(FragmentActivity activity, String path) {
        requestFolderAccess(activity, path);
    }

    /** Opens the system folder picker for path; the pending callback gets the chosen folder. */
    public void requestFolderAccess(FragmentActivity activity, String path) {
        // Reuses the current request code and pending callback and always asks for write access.
        startRequest(activity, path, requestCode, true, callback);
    }

    /** The file-system path of a tree URI of the external storage provider ("primary:DCIM" and the like). */
    static String pathOf(Uri tree) {
        // For example, with external storage at /storage/emulated/0: "primary:DCIM" gives
        // /storage/emulated/0/DCIM, "primary:" gives the storage root, and "ABCD-1234:Music" gives
        // /storage/ABCD-1234/Music; an id without a colon comes back unchanged.
        String id = DocumentsContract.isTreeUri(tree) ? DocumentsContract.getTreeDocumentId(tree) : tree.getPath();
        if (id == null) {
            return "";
        }
        int colon = id.indexOf(':');
        if (colon < 0) {
            return id;
        }
        String volume = id.substring(0, colon);
        String root = "primary".equalsIgnoreCase(volume)
                ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/storage/" + volume;
        String rest = id.substring(colon + 1);
        return rest.isEmpty() ? root : root + "/" + rest;
    }

    @Override
    public List<LocalFileItem> listFiles(Context context, String folder, ItemFilter filter) {
        // File.listFiles gives null when the folder is not a directory or cannot be read, and that
        // null is passed on; an empty folder gives an empty list.
        File[] files = new File(folder).listFiles(new PredicateFileFilter(filter));
        if (files == null) {
            return null;
        }
        List<LocalFileItem> items = new ArrayList<>();
        for (File file : files) {
            items.add(new LocalFileItem(file));
        }
        return items;
    }

    @Override
    public boolean openDocument(FragmentActivity activity, String filePath) {
        Uri uri = resolveUri(activity, filePath, false);
        if (uri == null) {
            return false;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        return true;
    }

    /** The URI of a path: a document under a granted folder, else the file itself when it can be read. */
    @Override
    public Uri resolveUri(Context context, String filePath, boolean writable) {
        UriPermission permission = grantFor(context, filePath, writable);
        if (permission != null) {
            Uri tree = permission.getUri();
            String root = pathOf(tree);
            String treeId = DocumentsContract.getTreeDocumentId(tree);
            // For example, tree id "primary:DCIM" with root /storage/emulated/0/DCIM and file
            // /storage/emulated/0/DCIM/Camera/a.jpg gives "primary:DCIM/Camera/a.jpg". A
            // volume-root tree id "primary:" gets no extra slash, giving "primary:Camera/a.jpg"
            // for /storage/emulated/0/Camera/a.jpg.
            String documentId = filePath.equals(root) ? treeId
                    : (treeId.endsWith(":") ? treeId : treeId + "/") + filePath.substring(root.length() + 1);
            return DocumentsContract.buildDocumentUriUsingTree(tree, documentId);
        }
        File file = new File(filePath);
        // Without a grant, the plain file URI is used only when the file exists and allows the
        // needed read or write; otherwise the result is null.
        return file.exists() && (writable ? file.canWrite() : file.canRead()) ? Uri.fromFile(file) : null;
    }

    @Override
    public void close() {
        // Dropping the callback makes any later picker result fall through onActivityResult
        // unhandled.
        callback = null;
    }
}
