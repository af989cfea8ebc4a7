/*
 * Stores every setting in the parameter holder a, each setter returning this for chaining, and
 * create passes a to a new n_2 with the stored theme id; show creates the dialog and then shows
 * it.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for appcompat's AlertDialog.Builder under its obfuscated name: its parameters are the
 * public field a, and create() makes an {@link n_2} from them.
 */
public class m_2 {
    public final i_2 a;
    private final int themeResId;

    public m_2(Context context) {
        this(context, 0);
    }

    public m_2(Context context, int themeResId) {
        this.a = new i_2(context);
        this.themeResId = themeResId;
    }

    public Context getContext() {
        return a.a;
    }

    public m_2 setTitle(int titleId) {
        a.d = a.a.getText(titleId);
        return this;
    }

    public m_2 setTitle(CharSequence title) {
        a.d = title;
        return this;
    }

    public m_2 setMessage(int messageId) {
        a.f = a.a.getText(messageId);
        return this;
    }

    public m_2 setMessage(CharSequence message) {
        a.f = message;
        return this;
    }

    public m_2 setView(View view) {
        a.view = view;
        return this;
    }

    public m_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(a.a.getText(textId), listener);
    }

    public m_2 setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        a.positiveText = text;
        a.positiveListener = listener;
        return this;
    }

    public m_2 setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(a.a.getText(textId), listener);
    }

    public m_2 setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        a.negativeText = text;
        a.negativeListener = listener;
        return this;
    }

    public m_2 setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        return setNeutralButton(a.a.getText(textId), listener);
    }

    public m_2 setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        a.k = text;
        a.l = listener;
        return this;
    }

    public m_2 setCancelable(boolean cancelable) {
        a.cancelable = cancelable;
        return this;
    }

    public m_2 setOnCancelListener(DialogInterface.OnCancelListener listener) {
        a.onCancelListener = listener;
        return this;
    }

    public m_2 setOnDismissListener(DialogInterface.OnDismissListener listener) {
        a.onDismissListener = listener;
        return this;
    }

    public n_2 create() {
        n_2 dialog = new n_2(a.a, themeResId);
        dialog.apply(a);
        return dialog;
    }

    public n_2 show() {
        n_2 dialog = create();
        dialog.show();
        return dialog;
    }
}
