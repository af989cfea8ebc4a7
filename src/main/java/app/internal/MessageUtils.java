/*
 * Shows a short Snackbar. Snackbar.make walks up from view to find a parent to attach to, so any
 * view in the current layout can be passed.
 */
package app.internal;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * App helper: shows a short message at the bottom of the screen that holds view.
 */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static void showMessage(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }
}
