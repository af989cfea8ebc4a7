package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for appcompat's AlertDialog under its obfuscated name: an AlertDialog made by
 * {@link m_2} from its parameters.
 */
public class n_2 extends AlertDialog {

    protected n_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    void apply(i_2 params) {
        if (params.d != null) {
            setTitle(params.d);
        }
        if (params.f != null) {
            setMessage(params.f);
        }
        if (params.view != null) {
            setView(params.view);
        }
        if (params.positiveText != null) {
            setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        }
        if (params.k != null) {
            setButton(DialogInterface.BUTTON_NEUTRAL, params.k, params.l);
        }
        setCancelable(params.cancelable);
        if (params.cancelable) {
            setCanceledOnTouchOutside(true);
        }
        setOnCancelListener(params.onCancelListener);
        setOnDismissListener(params.onDismissListener);
    }
}
