// Stand-in for AppLovin ExoPlayer-copy internal: g_2, Bundleable and its Creator (a_2).
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle_2(Bundle bundle);
    }
}
