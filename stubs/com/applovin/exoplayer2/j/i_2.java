// Stand-in for AppLovin ExoPlayer-copy internal: i_2, TrackSelectionOverrides (its fromBundle factory).
package com.applovin.exoplayer2.j;

import android.os.Bundle;

public final class i_2 {
    private i_2() {
    }

    public static com.applovin.exoplayer2.g_2 a(Bundle bundle) {
        // Always null here, unlike ExoPlayer's fromBundle.
        return null;
    }
}
