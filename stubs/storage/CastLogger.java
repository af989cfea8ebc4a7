// Stand-in for ExoPlayer internal: SimpleCache, with the calls of download/MediaDownloader. Nothing
// is cached here: metadata is empty, no bytes are cached, removing does nothing.
package storage;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;
import com.google.android.exoplayer2.upstream.cache.DefaultContentMetadata;

public class CastLogger implements MediaCache {
    public ContentMetadata getMetadata(String key) {
        return DefaultContentMetadata.EMPTY;
    }

    public long getCachedBytes(long position, String key, long length) {
        return 0L;
    }

    public void removeResource(String key) {
    }
}
