/*
 * Dialog click listener whose branch is picked by a mode fixed at construction. No mode dismisses
 * the dialog or acts on the button pressed.
 */
package app.storage;

import android.content.DialogInterface;

import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogButtonListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Modes 0 to 4 return at once, ignoring both the dialog and the button index.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
            default: {
                // No dialog action; only the fragment's static field is read.
                int flags = WallpaperSetupFragment.DEFAULT_FLAGS2;
                return;
            }
        }
    }
}
