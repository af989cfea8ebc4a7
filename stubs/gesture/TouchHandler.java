// Stand-in for the image viewer library's touch handler of the full image (swipe to dismiss, taps).
package gesture;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the root and three callbacks, but onTouch handles no event and calls none of them.
 */
public class TouchHandler implements View.OnTouchListener {
    public final ViewGroup root;
    public final kotlin.jvm.functions.Function0<?> onSwipeStart;
    public final kotlin.jvm.functions.Function0<?> onDismiss;
    public final kotlin.jvm.functions.Function0<?> onSwipeEnd;

    public TouchHandler(ViewGroup root, kotlin.jvm.functions.Function0<?> onSwipeStart, kotlin.jvm.functions.Function0<?> onDismiss, kotlin.jvm.functions.Function0<?> onSwipeEnd) {
        this.root = root;
        this.onSwipeStart = onSwipeStart;
        this.onDismiss = onDismiss;
        this.onSwipeEnd = onSwipeEnd;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
