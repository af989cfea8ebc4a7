/*
 * Works out the pixel size a view can offer for a load. It tries the layout params first, then the
 * measured size, and both have padding taken off. For a laid-out WRAP_CONTENT view it falls back
 * to the largest screen side. ImageViewTarget reads the width and height from here. While either
 * side is not positive, it queues callbacks in callbacks, and the pre-draw listener stored in
 * preDrawListener reports back once the view is laid out.
 */
package view.target;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

import observer.SizePreDrawListener;

public final class SizeDeterminer {
    public final View view;
    /**
     * Pending size callbacks, added and cleared by ImageViewTarget.
     */
    public final ArrayList callbacks = new ArrayList<>();

    /**
     * Static, so the screen size is shared by every instance once computed.
     */
    public static Integer screenDimension;

    public SizePreDrawListener preDrawListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    /**
     * Example: params 300 and padding 20 give 280. MATCH_PARENT (-1) and padding 20 give a
     * negative value, so a measured 500 gives 480. A laid-out WRAP_CONTENT gives the screen size.
     * Anything else returns 0, which callers treat as not ready.
     */
    public final int getDimension(int currentDimension, int layoutParamDimension, int paddingDimension) {
        int adjustedParamSize = layoutParamDimension - paddingDimension;
        if (adjustedParamSize > 0) return adjustedParamSize;

        int adjustedViewSize = currentDimension - paddingDimension;
        if (adjustedViewSize > 0) return adjustedViewSize;

        // isLayoutRequested is checked first, so a view still awaiting layout waits for
        // measurement instead of taking the screen size.
        if (!view.isLayoutRequested() && layoutParamDimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (Log.isLoggable("ViewTarget", Log.INFO)) {
                Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load " + "the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), " + "use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height" + " to fixed dimension, or use .override() with fixed dimensions.");
            }

            Context context = view.getContext();
            // The largest screen side is computed once and cached for all views.
            if (screenDimension == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                com.bumptech.glide.util.Preconditions.checkNotNull(windowManager);

                Display display = windowManager.getDefaultDisplay();
                Point displayDimensions = new Point();
                display.getSize(displayDimensions);
                screenDimension = Math.max(displayDimensions.x, displayDimensions.y);
            }
            return screenDimension;
        }

        return 0;
    }

    public final int getTargetHeight() {
        int paddingVertical = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Missing LayoutParams count as 0, so only the measured height can decide.
        int layoutParamHeight = params != null ? params.height : 0;
        return getDimension(view.getHeight(), layoutParamHeight, paddingVertical);
    }

    public final int getTargetWidth() {
        int paddingHorizontal = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int layoutParamWidth = params != null ? params.width : 0;
        return getDimension(view.getWidth(), layoutParamWidth, paddingHorizontal);
    }
}
