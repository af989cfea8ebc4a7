/*
 * Forwards straight to Window.setDecorFitsSystemWindows, which exists only from API 30, so callers
 * check the SDK level first.
 */
package viewcompat;

import android.view.Window;

/** Sets whether the window's content fits inside the system bars, on API 30 and later. */
public final class WindowDecorApi30 {
    private WindowDecorApi30() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
