package com.bumptech.glide;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.code.app.MainApplication;
import com.code.app.view.main.utils.AppAssetsManager;

import java.util.List;

import app.di2.AppComponent;
import javax.inject.Provider;

/** App helpers kept under this name by the code: sizes, the app graph, arguments, drawables and content queries. */
public final class d_2 {
    private d_2() {
    }

    /** Provides the app's assets. */
    public static final Provider<Object> h = () -> AppAssetsManager.INSTANCE;

    /**
     * Passes an element that a channel could not deliver to its callback; returns what the callback
     * threw, added to the given failure, or null when it threw nothing.
     */
    public static RuntimeException c(kotlin.jvm.functions.Function1<Object, ?> onUndelivered, Object element, RuntimeException failure) {
        try {
            onUndelivered.invoke(element);
        } catch (Throwable t) {
            if (failure != null && failure.getCause() != t) {
                failure.addSuppressed(t);
                return failure;
            }
            return new RuntimeException("Exception in undelivered element handler for " + element, t);
        }
        return failure;
    }

    /** dp to pixels on this screen. */
    public static int u(int dp) {
        return c_2.u(dp);
    }

    /** The app's dependency graph. */
    public static AppComponent l(Context context) {
        return ((MainApplication) context.getApplicationContext()).component;
    }

    /** True when one of the given packages is installed. */
    public static boolean C(Context context, List<String> packages) {
        if (packages == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        for (String name : packages) {
            try {
                pm.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }

    /** A fragment argument, or null. */
    public static Object m(Fragment fragment, String key) {
        Bundle arguments = fragment.getArguments();
        return arguments == null ? null : arguments.get(key);
    }

    public static Drawable p(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** A text column of a content uri, or null. */
    public static String L(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // unreadable column
        }
        return null;
    }

    /** A number column of a content uri, or 0. */
    public static long K(Context context, Uri uri, String column) {
        String value = L(context, uri, column);
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The file path behind a content or file uri, or null. */
    public static String o(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return L(context, uri, MediaStore.MediaColumns.DATA);
    }
}
