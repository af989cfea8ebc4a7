// Stand-in for ExoPlayer internal: MatroskaExtractor; it is the served MatroskaExtractor.
package webm;

import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

public final class WebmExtractor extends MatroskaExtractor implements extract.ContainerExtractor {
    public WebmExtractor(int flags) {
        super(flags);
    }
}
