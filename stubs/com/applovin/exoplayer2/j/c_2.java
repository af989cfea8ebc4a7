// Stand-in for AppLovin ExoPlayer-copy internal: c_2, DefaultTrackSelector with its Parameters (c_3) and SelectionOverride (e_2) (its fromBundle factory).
package com.applovin.exoplayer2.j;

import android.os.Bundle;

public final class c_2 {
    private c_2() {
    }

    public static final class e_2 {
        public static com.applovin.exoplayer2.g_2 a(Bundle bundle) {
            // Always null in this stub, unlike ExoPlayer, whose fromBundle rebuilds the object.
            return null;
        }
    }

    public static final class c_3 {
        public static com.applovin.exoplayer2.g_2 b(Bundle bundle) {
            // Always null in this stub, unlike ExoPlayer, whose fromBundle rebuilds the object.
            return null;
        }
    }
}
