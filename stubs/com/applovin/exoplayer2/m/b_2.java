// Stand-in for AppLovin ExoPlayer-copy internal: b_2, ColorInfo (its fromBundle factory).
package com.applovin.exoplayer2.m;

import android.os.Bundle;

public final class b_2 {
    private b_2() {
    }

    public static com.applovin.exoplayer2.g_2 a(Bundle bundle) {
        // Always null here, unlike ExoPlayer's fromBundle.
        return null;
    }
}
