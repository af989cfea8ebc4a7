/*
 * Key listener whose behaviour depends on type: type 0 dismisses a BaseBottomSheetDialog on the
 * back key, and every other type leaves all keys unhandled.
 */
package app.sheetview.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;

import bottomsheet.BaseBottomSheetDialog;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final int type;
    public final Object target;

    public DialogKeyListener(final Object _target, final int _type) {
        this.type = _type;
        this.target = _target;
    }

    @Override
    public final boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        boolean handled = false;
        switch (this.type) {
            case 0: {
                // For type 0, target must be a BaseBottomSheetDialog, or this cast throws.
                final AppCompatDialog _target = (BaseBottomSheetDialog) target;
                // Acts only on the release of the back key. Returning true consumes the event, so
                // the dialog's own back handling does not also run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    _target.dismiss();
                    handled = true;
                }
                return handled;
            }
            default: {
                // Other types belong to the image viewer library, whose stand-in dialog handles
                // its own back key.
                return handled;
            }
        }
    }
}
