package viewer;

import android.app.Dialog;
import android.content.Context;

import viewerview.MediaViewerView;

/**
 * Stand-in for the image viewer library's dialog (not served): view is the full-screen viewer
 * view, e the dialog that shows it, c whether it opens with an animation.
 */
public final class ViewerDialog {
    public final MediaViewerView view;
    public final Object e;
    public boolean c;

    public ViewerDialog(Context context, bj.a_2 data) {
        view = new MediaViewerView(context);
        view.setImages(data.a, data.d, data.b);
        view.setOverlayView(data.g);
        view.setOnPageChange(data.e);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        e = dialog;
    }

    public void dismiss() {
        ((Dialog) e).dismiss();
    }
}
