// Stand-in for ExoPlayer internal: FragmentedMp4Extractor (its arguments are the copies' own types,
// so it is not handed on; nothing extracts through it).
package generic;

import java.util.List;

public final class GenericExtractor implements extract.ContainerExtractor {
    public GenericExtractor(int flags, Object timestampAdjuster, Object sideloadedTrack, List closedCaptionFormats, extract.ExtractorOptions additionalOutput) {
    }
}
