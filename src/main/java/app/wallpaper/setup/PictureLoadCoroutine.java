/*
 * Coroutine body that turns each picked Uri into a Picture and appends it to the caller's pictures
 * list, which is filled in place while the coroutine returns Unit. For each Uri it copies the Uri
 * string, display name, file path, modification time and size from content queries. It then reads
 * pixel dimensions by decoding only the image header. Pictures are added in Uri order, and one
 * whose dimensions cannot be read is still added, with width and height 0.
 */
package app.wallpaper.setup;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Size;

import app.promo.StringUtils;

import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment;
import com.code.domain.app.model.Picture;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PictureLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final WallpaperSetupFragment fragment;
    public final ArrayList pictures;
    public final List uris;

    public PictureLoadCoroutine(final List uris, final ArrayList pictures, final WallpaperSetupFragment fragment, final Context context, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.uris = uris;
        this.pictures = pictures;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new PictureLoadCoroutine(this.uris, this.pictures, this.fragment, this.context, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((PictureLoadCoroutine)this.create((kotlinx.coroutines.CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        for (final Uri uri : (List<Uri>)this.uris) {
            final int defaultFlags2 = WallpaperSetupFragment.DEFAULT_FLAGS2;
            final Picture picture = new Picture();
            picture.setUri(uri.toString());
            final Context context = this.context;
            String title;
            // A missing display name or file path becomes an empty string rather than null.
            if ((title = com.code.app.utils.AppUtils.queryString(context, uri, "_display_name")) == null) {
                title = "";
            }
            picture.setTitle(title);
            String filePath;
            if ((filePath = com.code.app.utils.AppUtils.filePath(context, uri)) == null) {
                filePath = "";
            }
            picture.setPath(filePath);
            picture.setModifiedAt(com.code.app.utils.AppUtils.queryLong(context, uri, "last_modified"));
            picture.setSize(com.code.app.utils.AppUtils.queryLong(context, uri, "_size"));
            final int zero = StringUtils.ZERO;
            String path;
            // The image is opened by Uri first, falling back to the file path, which is the same
            // key order the selection merge uses.
            if ((path = picture.getUri()) == null) {
                path = picture.getPath();
            }
            Intrinsics.checkNotNullParameter(path, "imageFile");
            Size targetResolution;
            try {
                // Decode only the bounds to read the image dimensions
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // A content: string is not a filesystem path, so it is read through a descriptor
                // from the content resolver. Anything else goes to decodeFile as a path.
                if (StringsKt.startsWith(path, "content:", false)) {
                    final ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(Uri.parse(path), "r");
                    // A null descriptor throws here and is caught below, which gives the picture a
                    // size of 0 by 0.
                    Intrinsics.checkNotNull(openFileDescriptor);
                    BitmapFactory.decodeFileDescriptor(openFileDescriptor.getFileDescriptor(), new Rect(), options);
                    openFileDescriptor.close();
                }
                else {
                    BitmapFactory.decodeFile(path, options);
                }
                // A zero width means no bounds were read, so the size stays unknown. For example,
                // a 4000x3000 JPEG gives Size(4000, 3000).
                if (options.outWidth != 0) {
                    targetResolution = new Size(options.outWidth, options.outHeight);
                }
                else {
                    targetResolution = null;
                }
            }
            catch (Throwable e) {
                // Any failure while opening or decoding leaves the dimensions unknown instead of
                // aborting the loop over the remaining Uris.
                a7.b_2.y();
                targetResolution = null;
            }
            // An unknown size is stored as width and height 0.
            int width = 0;
            if (targetResolution != null) {
                width = targetResolution.getWidth();
            }
            picture.setWidth(width);
            int height = 0;
            if (targetResolution != null) {
                height = targetResolution.getHeight();
            }
            picture.setHeight(height);
            // Results go into the list the caller passed in, not into the return value.
            this.pictures.add(picture);
        }
        return kotlin.Unit.INSTANCE;
    }
}
