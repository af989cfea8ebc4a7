package ud;

import android.widget.Toast;

/**
 * Shared helper: g is the toast currently shown, which LambdaDispatcher's dismissDialog cancels.
 */
public final class g_2 {
    public static Toast g;

    private g_2() {
    }
}
