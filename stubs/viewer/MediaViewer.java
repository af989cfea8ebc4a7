package viewer;

import android.content.Context;

/**
 * Stand-in for the image viewer library's viewer (not served): container holds the dialog and
 * its view.
 */
public class MediaViewer {
    public final ViewerDialog container;

    public MediaViewer(Context context, bj.a_2 data) {
        container = new ViewerDialog(context, data);
    }

    public void close() {
        container.dismiss();
    }
}
