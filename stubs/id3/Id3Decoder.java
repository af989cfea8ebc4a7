// Stand-in for ExoPlayer internal: the ID3 decoder; hands on to the served Id3Decoder.
package id3;

import com.google.android.exoplayer2.metadata.Metadata;

public final class Id3Decoder {
    private final com.google.android.exoplayer2.metadata.id3.Id3Decoder decoder;

    public Id3Decoder(FramePredicate predicate) {
        decoder = new com.google.android.exoplayer2.metadata.id3.Id3Decoder(predicate);
    }

    /**
     * Takes size first, unlike ExoPlayer's decode(data, size), to which it hands the same two
     * arguments.
     */
    public Metadata decode(int size, byte[] data) {
        return decoder.decode(data, size);
    }
}
