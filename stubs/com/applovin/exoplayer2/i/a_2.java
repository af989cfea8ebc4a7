// Stand-in for AppLovin ExoPlayer-copy internal: a_2, Cue (its fromBundle factory).
package com.applovin.exoplayer2.i;

import android.os.Bundle;

public final class a_2 {
    private a_2() {
    }

    public static com.applovin.exoplayer2.g_2 a(Bundle bundle) {
        return null;
    }
}
