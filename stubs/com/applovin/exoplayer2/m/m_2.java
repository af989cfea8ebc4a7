// Stands in for AppLovin's bundled ExoPlayer copy of VideoFrameReleaseHelper: its display listener
// (b_2.a_2) and a, the default-display-changed handler. The served ExoPlayer keeps both private.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m_2 {
    public interface b_2 {
        interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }

    /** Hands the new default display to the helper; the stand-in helper tracks no refresh rate. */
    public static void a(m_2 helper, Display display) {
    }
}
