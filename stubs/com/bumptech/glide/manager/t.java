// Stand-in for ExoPlayer's asynchronous MediaCodec adapter factory under an obfuscated name. The served ExoPlayer keeps
// that adapter package-private, and the app plays no video through this path.
package com.bumptech.glide.manager;

import codec.CodecAdapter;
import codec.CodecConfiguration;

public final class t {
    public final int trackType;
    public final boolean synchronizeCodecInteractionsWithQueueing;

    public t(int trackType, boolean synchronizeCodecInteractionsWithQueueing) {
        this.trackType = trackType;
        this.synchronizeCodecInteractionsWithQueueing = synchronizeCodecInteractionsWithQueueing;
    }

    public CodecAdapter e(CodecConfiguration configuration) {
        // Always throws here, unlike ExoPlayer, whose factory creates an asynchronous MediaCodec
        // adapter.
        throw new UnsupportedOperationException("ExoPlayer's asynchronous codec adapter is not part of the app");
    }
}
