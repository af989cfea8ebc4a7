// Stand-in for AppLovin ExoPlayer-copy internal: o_2, VideoSize (its fromBundle factory).
package com.applovin.exoplayer2.m;

import android.os.Bundle;

public final class o_2 {
    private o_2() {
    }

    public static com.applovin.exoplayer2.g_2 a(Bundle bundle) {
        // Always null here, unlike ExoPlayer's fromBundle.
        return null;
    }
}
