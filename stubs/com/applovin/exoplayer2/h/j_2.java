// Stand-in for AppLovin's bundled ExoPlayer copy of LoadEventInfo (only the type is named).
package com.applovin.exoplayer2.h;

public final class j_2 {
    private j_2() {
    }
}
