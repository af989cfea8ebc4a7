// Stand-in for ExoPlayer internal: ContentMetadata.getContentLength, handed on to the served
// ContentMetadata.
package meta;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

public final class ContentMetadataReader {
    private ContentMetadataReader() {
    }

    public static long readLength(ContentMetadata metadata) {
        return ContentMetadata.getContentLength(metadata);
    }
}
