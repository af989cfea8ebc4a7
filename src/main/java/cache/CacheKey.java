/*
 * Lets the app's cache keys feed Glide's disk-cache digest through a single method, updateDigest.
 */
package cache;

import com.bumptech.glide.load.Key;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Cache key of the app.signature classes: a Glide Key whose disk-cache digest is updateDigest.
 */
public interface CacheKey extends Key {
    Charset CHARSET = Key.CHARSET;

    void updateDigest(MessageDigest digest);

    @Override
    default void updateDiskCacheKey(MessageDigest digest) {
        // Glide calls updateDiskCacheKey, and this forwarding means implementers only need to
        // write updateDigest.
        updateDigest(digest);
    }
}
