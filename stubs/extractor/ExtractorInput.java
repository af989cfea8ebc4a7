// Stand-in for ExoPlayer internal: the extractor input; the served ExtractorInput.
package extractor;

public interface ExtractorInput extends com.google.android.exoplayer2.extractor.ExtractorInput {
}
