/*
 * Converts density-independent pixels to pixels using the context's display metrics.
 */
package ui;

import android.content.Context;
import android.util.TypedValue;

/** Dimension helpers. */
public final class Dimens {
    private Dimens() {
    }

    /** dp to whole pixels for the context's display. */
    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5, which rounds to 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
