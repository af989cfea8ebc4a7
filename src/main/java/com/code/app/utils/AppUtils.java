/*
 * Static helpers for Java callers: a provider of the assets singleton, a wrapper that runs a
 * channel's undelivered-element callback and folds any failure into one exception, access to the
 * app graph through MainApplication, an installed-package check, and content-resolver reads that
 * fall back to null or 0 instead of throwing.
 */
package com.code.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.code.app.MainApplication;
import com.code.app.view.main.utils.AppAssetsManager;

import java.util.List;

import app.di.AppComponent;
import javax.inject.Provider;

/** App helpers: sizes, the app graph, installed packages, arguments and content queries. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Provides the app's assets. */
    public static final Provider<Object> assetsManagerProvider = () -> AppAssetsManager.INSTANCE;

    /**
     * Passes an element that a channel could not deliver to its callback; returns what the callback
     * threw, added to the given failure, or null when it threw nothing.
     */
    public static RuntimeException callUndeliveredElementHandler(kotlin.jvm.functions.Function1<Object, ?> onUndelivered, Object element, RuntimeException failure) {
        try {
            // When the callback returns normally, failure comes back unchanged, whether it is null
            // or not.
            onUndelivered.invoke(element);
        } catch (Throwable t) {
            // A second failure is kept as suppressed on the first. When there is no first failure,
            // or its cause is already this throwable, a new exception wrapping the throwable is
            // returned, so the caller always receives a single exception.
            if (failure != null && failure.getCause() != t) {
                failure.addSuppressed(t);
                return failure;
            }
            return new RuntimeException("Exception in undelivered element handler for " + element, t);
        }
        return failure;
    }

    /** dp to pixels on this screen. */
    public static int dpToPx(int dp) {
        return AndroidUtils.dpToPx(dp);
    }

    /** The app's dependency graph. */
    public static AppComponent appComponent(Context context) {
        // Casts the application context and throws ClassCastException if the application is not a
        // MainApplication. component is set only once its onCreate has run.
        return ((MainApplication) context.getApplicationContext()).component;
    }

    /** True when one of the given packages is installed. */
    public static boolean isAnyPackageInstalled(Context context, List<String> packages) {
        if (packages == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        // Stops at the first installed name. An empty list gives false, the same as null.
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
    public static Object argument(Fragment fragment, String key) {
        Bundle arguments = fragment.getArguments();
        return arguments == null ? null : arguments.get(key);
    }

    /** A text column of a content uri, or null. */
    public static String queryString(Context context, Uri uri, String column) {
        // The cursor is closed on every path. An empty result, a null first value or a query that
        // throws all give null.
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
    public static long queryLong(Context context, Uri uri, String column) {
        String value = queryString(context, uri, column);
        try {
            // A value such as "12.5" or "abc" fails to parse and gives 0, the same as a missing
            // row.
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The file path behind a content or file uri, or null. */
    public static String filePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other scheme is queried for the DATA column, and a missing column or row gives null.
        return queryString(context, uri, MediaStore.MediaColumns.DATA);
    }
}
