// Stands in for AppLovin's bundled ExoPlayer copy of SimpleSubtitleDecoder; a is its accessor for
// releaseOutputBuffer, handed on to the served ExoPlayer decoder.
package com.applovin.exoplayer2.i;

import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

public abstract class c_2 extends SimpleSubtitleDecoder {
    protected c_2(String name) {
        super(name);
    }

    public static void a(c_2 decoder, SubtitleOutputBuffer outputBuffer) {
        decoder.releaseOutputBuffer(outputBuffer);
    }
}
