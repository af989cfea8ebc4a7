// Stand-in for AppLovin's bundled ExoPlayer copy of MediaLoadData (only the type is named).
package com.applovin.exoplayer2.h;

public final class m_2 {
    private m_2() {
    }
}
