/*
 * Front for file access that forwards each FileAccessor call to a StorageAccessHelper created by
 * initWith. Any call made before initWith fails in requireDelegate with IllegalStateException.
 * initWith replaces an earlier delegate, closing it first.
 */
package app.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import callbacks.AccessCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SamDelegate implements FileAccessor, FolderResolver {

    public final Context context;
    /**
     * Stays null until initWith runs; every forwarding method reads it through requireDelegate.
     */
    public StorageAccessHelper delegate;

    public SamDelegate(Context context) {
        this.context = context;
    }

    public final FileAccessor requireDelegate() {
        FileAccessor fileAccessor = this.delegate;
        if (fileAccessor == null) {
            throw new IllegalStateException("You need to initialize SAM first. Call 'initWith' or 'initWithPermissionRequest' to init.");
        }
        return fileAccessor;
    }

    @Override
    public final void close() {
        requireDelegate().close();
    }

    public final void initWith(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "context");
        Iterator it = StorageHelperProvider.cache.iterator();
        if (it.hasNext()) {
            it.next();
            throw null;
        }
        // The helper is built from the application context of the context captured at
        // construction; the context argument is only null-checked.
        Context applicationContext = this.context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        StorageAccessHelper helper = new StorageAccessHelper(applicationContext);
        // The previous delegate, if there is one and it is not equal to the new helper, is closed
        // before the field is overwritten.
        if (!Intrinsics.areEqual(helper, this.delegate)) {
            FileAccessor fileAccessor = this.delegate;
            if (fileAccessor != null) {
                fileAccessor.close();
            }
        }
        this.delegate = helper;
    }

    public final List listFiles(Context context, String folder, ItemFilter filter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(folder, "folder");
        // Casts the delegate to StorageAccessHelper to reach its listFiles and returns that list
        // as is.
        return ((StorageAccessHelper) requireDelegate()).listFiles(context, folder, filter);
    }

    /**
     * requestCode is a boxed Integer and goes to startRequest unchanged, along with the flag and
     * callback.
     */
    public final void requestAccess(FragmentActivity activity, String folder, Integer requestCode, boolean z, AccessCallback callback) {
        ((StorageAccessHelper) requireDelegate()).startRequest(activity, folder, requestCode, z, callback);
    }

    @Override
    public final boolean onActivityResult(FragmentActivity activity, int requestCode, int resultCode, Intent intent) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only the activity is null-checked; the intent goes to the delegate as is.
        return requireDelegate().onActivityResult(activity, requestCode, resultCode, intent);
    }

    @Override
    public final boolean openDocument(FragmentActivity context, String filePath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return ((StorageAccessHelper) requireDelegate()).openDocument(context, filePath);
    }

    /**
     * The context and path are null-checked, while the writable flag goes straight to the
     * delegate.
     */
    @Override
    public final Uri resolveUri(final Context context, final String filePath, final boolean b) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return this.requireDelegate().resolveUri(context, filePath, b);
    }

    /** A chosen folder is usable when a URI resolves for it. */
    @Override
    public final boolean resolveUri(FragmentActivity activity, String folder) {
        return resolveUri(activity, folder, false) != null;
    }
}
