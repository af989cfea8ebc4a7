/*
 * Checks the SizeDeterminer's width and height before each draw. On the first valid pair it calls
 * onSizeReady on every queued SizedRequest, detaches itself and empties the queue; until then it
 * keeps listening.
 */
package observer;

import android.view.ViewTreeObserver;
import java.util.ArrayList;
import request.SizedRequest;
import view.target.SizeDeterminer;

/**
 * Waits for a view's next draw; once its size is valid, tells every waiting callback and stops
 * listening.
 */
public final class SizePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SizeDeterminer determiner;

    public SizePreDrawListener(SizeDeterminer determiner) {
        this.determiner = determiner;
    }

    @Override
    public boolean onPreDraw() {
        int width = determiner.getTargetWidth();
        int height = determiner.getTargetHeight();
        // Integer.MIN_VALUE is Glide's original-size marker and counts as valid; example: width 0
        // with height 300 waits for a later draw.
        boolean valid = (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
        if (valid) {
            // Iterates over a copy, so callbacks that change the queue during onSizeReady don't
            // disturb the loop.
            for (Object cb : new ArrayList<Object>(determiner.callbacks)) {
                ((SizedRequest) cb).onSizeReady(width, height);
            }
            ViewTreeObserver observer = determiner.view.getViewTreeObserver();
            // removeOnPreDrawListener throws on a dead observer, hence the isAlive check.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            }
            determiner.preDrawListener = null;
            determiner.callbacks.clear();
        }
        return true;
    }
}
