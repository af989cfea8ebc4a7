/*
 * Provides small Android helpers built on the system display metrics, WindowCompat and
 * DocumentsContract.
 */
package com.code.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** Android helpers: dp to pixels for fractional sizes, edge-to-edge windows, folder documents. */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    public static int dpToPx(float dp) {
        // Uses the system density, so 1.5 dp at density 2.75 gives round(4.125), which is 4 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Lets the window's content draw behind the system bars. */
    public static void drawBehindSystemBars(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    /** The document of a granted folder (tree) uri; uri is the folder's own document uri. */
    public static TreeDocument treeDocument(Context context, Uri treeUri) {
        // The tree's own document id yields the document uri of the folder root. A uri that is not
        // a tree uri makes getTreeDocumentId throw IllegalArgumentException.
        return new TreeDocument(DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)));
    }

    /** A folder document of a tree uri. */
    public static final class TreeDocument {
        public final Uri uri;

        TreeDocument(Uri uri) {
            this.uri = uri;
        }
    }
}
