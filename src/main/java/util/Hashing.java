/*
 * combine forwards to Glide's Util.hashCode with the order swapped, key first and then value, so
 * callers pass the arguments the other way round.
 */
package util;

import com.bumptech.glide.util.Util;

/**
 * Hash helper for the cache keys in app.signature; hands on to Glide's Util.
 */
public final class Hashing {
    private Hashing() {
    }

    /**
     * Combines an int with the hash of an object, as Glide's signatures do.
     */
    public static int combine(int value, Object key) {
        return Util.hashCode(key, value);
    }
}
