// Stands in for AppLovin's bundled ExoPlayer copy of BinarySearchSeeker: its seek-timestamp
// converter (d_2), which the served ExoPlayer keeps protected.
package com.applovin.exoplayer2.e;

public abstract class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
