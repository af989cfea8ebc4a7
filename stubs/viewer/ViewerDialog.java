package viewer;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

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
        e = new AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                .setView(view)
                .create();
    }

    public void dismiss() {
        ((AlertDialog) e).dismiss();
    }
}
