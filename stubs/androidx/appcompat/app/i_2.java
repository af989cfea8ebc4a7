package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for appcompat's AlertController.AlertParams under its obfuscated name: the values an
 * alert builder ({@link m_2}) collects. a is the context, d the title, f the message, k and l the
 * neutral button's text and listener.
 */
public class i_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public View view;
    public boolean cancelable = true;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogInterface.OnDismissListener onDismissListener;

    public i_2(Context context) {
        this.a = context;
    }
}
