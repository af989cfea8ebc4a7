package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** App helpers kept under this name by the code: dp to pixels for fractional sizes, edge-to-edge windows. */
public final class c_2 {
    private c_2() {
    }

    public static int u(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Lets the window's content draw behind the system bars. */
    public static void L(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    /** The document of a granted folder (tree) uri; r is the folder's own document uri. */
    public static TreeDocument o(Context context, Uri treeUri) {
        return new TreeDocument(DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)));
    }

    /** A folder document of a tree uri. */
    public static final class TreeDocument {
        public final Uri r;

        TreeDocument(Uri uri) {
            this.r = uri;
        }
    }
}
