package vi;

import android.content.Context;

import viewer.MediaViewer;
import viewer.ViewerDialog;

/**
 * Stand-in for the image viewer library's viewer under its obfuscated name: the same viewer as
 * {@link MediaViewer}, with a the dialog holder.
 */
public final class a_2 extends MediaViewer {
    public final ViewerDialog a;

    public a_2(Context context, bj.a_2 data) {
        super(context, data);
        a = container;
    }
}
