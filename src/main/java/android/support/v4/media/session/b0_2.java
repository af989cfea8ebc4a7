/*
 * Thin static wrappers over framework calls that exist only from API 28 on: music-stream minimum
 * volume, PrecomputedText parameter builders and short-edge display-cutout layout. Callers must
 * check the API level first.
 */
package android.support.v4.media.session;

import android.media.AudioManager;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class b0_2 {
    public static int b(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static PrecomputedText.Params.Builder o(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    /**
     * Calls build() only for its side effects; the built Params object is discarded.
     */
    public static void w(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    /**
     * Lets the window draw into the cutout area along the short edges of the screen.
     */
    public static void x(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
