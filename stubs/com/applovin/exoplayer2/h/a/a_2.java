// Stand-in for AppLovin ExoPlayer-copy internal: a_2, AdPlaybackState with its AdGroup (a_3) (its fromBundle factory).
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

public final class a_2 {
    private a_2() {
    }

    public static final class a_3 {
        public static com.applovin.exoplayer2.g_2 a(Bundle bundle) {
            return null;
        }
    }
}
