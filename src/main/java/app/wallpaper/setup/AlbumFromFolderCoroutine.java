/*
 * Coroutine body that turns a folder path into an Album. The display name is the folder's last
 * path segment, or "Unknown" for the sentinel path, and the folder's Uri is stored as a string
 * when one resolves. create copies the captured context and path into a new instance bound to the
 * given continuation, and invoke runs that copy's invokeSuspend, which has no suspension points
 * and returns the Album directly.
 */
package app.wallpaper.setup;

import android.content.Context;
import android.net.Uri;

import app.storage.StorageHelperProvider;

import com.code.domain.app.model.Album;
import kotlin.ResultKt;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumFromFolderCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final String folderPath;

    public AlbumFromFolderCoroutine(final Context context, final String folderPath, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.folderPath = folderPath;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new AlbumFromFolderCoroutine(this.context, this.folderPath, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((AlbumFromFolderCoroutine)this.create((kotlinx.coroutines.CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final File file = new File(this.folderPath);
        String name;
        // For "/storage/DCIM/Camera" the name is "Camera". Without this check, the sentinel string
        // would become its own name.
        if (Intrinsics.areEqual(this.folderPath, "unknown_album_folder_path")) {
            name = "Unknown";
        }
        else {
            name = file.getName();
        }
        Intrinsics.checkNotNull(name);
        final String folderPath = this.folderPath;
        final StorageHelperProvider instance = StorageHelperProvider.INSTANCE;
        final Context context = this.context;
        final Uri uri = instance.getInstance(context).resolveUri(context, this.folderPath, true);
        String string = null;
        // A path that resolves to no Uri leaves the Album's Uri string null instead of failing.
        if (uri != null) {
            string = uri.toString();
        }
        return new Album(1, name, folderPath, string, null, null, 0L, null);
    }
}
