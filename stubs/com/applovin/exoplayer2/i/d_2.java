// Stands in for a subtitle decoder of AppLovin's bundled ExoPlayer copy that owns its output
// buffers (releaseOutputBuffer takes one back).
package com.applovin.exoplayer2.i;

import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

public abstract class d_2 {
    public abstract void releaseOutputBuffer(SubtitleOutputBuffer outputBuffer);
}
