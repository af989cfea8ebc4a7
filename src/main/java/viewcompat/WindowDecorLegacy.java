/*
 * Emulates decor fitting through system UI visibility flags on the decor view.
 */
package viewcompat;

import android.view.View;
import android.view.Window;

/** Sets whether the window's content fits inside the system bars, before API 30. */
public final class WindowDecorLegacy {
    private WindowDecorLegacy() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        // Only the two layout flags change and all other bits are kept: true clears them so
        // content stays inside the bars, and false sets them so content extends under the
        // navigation bar.
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? flags & ~layoutFlags : flags | layoutFlags);
    }
}
