// Stand-in for ExoPlayer internal: the ID3 frame predicate; the served one.
package id3;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public interface FramePredicate extends Id3Decoder.FramePredicate {
}
