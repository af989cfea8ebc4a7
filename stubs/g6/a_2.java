package g6;

import android.content.DialogInterface;

/**
 * Stand-in for an obfuscated dialog click listener picked by kind: every kind closes the dialog.
 */
public final class a_2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
