package app.sheetview.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import callbacks.Callback;

import com.code.app.sheetview.SheetView;

/**
 * Every type invokes the callback, marks the sheet as action-clicked, then dismisses its dialog.
 * Only type 0 requires a non-null callback.
 */
public final class ClickListener implements View.OnClickListener {

    public final int type;
    public final Callback callback;
    public final SheetView sheet;

    public ClickListener(final Callback _callback, final SheetView _sheet, final int _type) {
        this.type = _type;
        this.sheet = _sheet;
        this.callback = _callback;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.type) {
            case 0: {
                final SheetView _sheet = sheet;
                final Callback _callback = callback;
                // There is no null check here: type 0 throws if built without a callback, and the
                // sheet is then neither flagged nor dismissed.
                _callback.invoke(v);
                // Set before dismiss, so the flag is already true when the dismissal is handled.
                _sheet.actionClicked = true;
                final AppCompatDialog dialog = _sheet.dialog;
                // A sheet whose dialog is null only records the click.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                final SheetView _sheet = sheet;
                final Callback _callback = callback;
                if (_callback != null) {
                    _callback.invoke(v);
                }
                _sheet.actionClicked = true;
                final AppCompatDialog dialog = _sheet.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 2: {
                final SheetView _sheet = sheet;
                final Callback _callback = callback;
                if (_callback != null) {
                    _callback.invoke(v);
                }
                _sheet.actionClicked = true;
                final AppCompatDialog dialog = _sheet.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                final SheetView _sheet = sheet;
                final Callback _callback = callback;
                if (_callback != null) {
                    _callback.invoke(v);
                }
                _sheet.actionClicked = true;
                final AppCompatDialog dialog = _sheet.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }
}
