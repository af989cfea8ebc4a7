// Stand-in for ExoPlayer internal: Id3Decoder.FramePredicate; it is the served one.
package frames;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public interface FrameCheck extends Id3Decoder.FramePredicate {
}
