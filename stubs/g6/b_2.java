package g6;

import android.app.AlertDialog;

/**
 * Stand-in for an obfuscated alert holder: b is the message resource and f the dialog builder.
 */
public class b_2 {
    public int b;
    public final AlertDialog.Builder f;

    public b_2(AlertDialog.Builder builder) {
        this.f = builder;
    }
}
