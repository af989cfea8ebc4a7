// Stands in for a merged lambda class of AppLovin's bundled ExoPlayer copy (an int kind picks its
// body); with an event store and a cutoff time it is the datatransport old-events cleanup function.
package com.applovin.exoplayer2.a;

public final class l_2 {
    public final Object a;
    public final long b;
    public final int c;

    public l_2(Object a, long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
