/*
 * Cache key that combines an int with another key, so the same wrapped key paired with different
 * values gives distinct keys.
 */
package app.signature;

import cache.CacheKey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import util.Hashing;

public final class CompositeSignature implements CacheKey {

    public final CacheKey wrappedKey;
    public final int value;

    public CompositeSignature(final int _value, final CacheKey _key) {
        this.value = _value;
        this.wrappedKey = _key;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof CompositeSignature)) {
            return false;
        }
        final CompositeSignature _key = (CompositeSignature) o;
        // Both parts must match. The wrapped key's equals decides the key half.
        return value == _key.value && wrappedKey.equals(_key.wrappedKey);
    }

    @Override
    public final int hashCode() {
        return Hashing.combine(value, wrappedKey);
    }

    @Override
    public final void updateDigest(final MessageDigest digest) {
        wrappedKey.updateDigest(digest);
        // The int is written as 4 big-endian bytes after the wrapped key's bytes; e.g. value 1
        // adds 00 00 00 01.
        digest.update(ByteBuffer.allocate(4).putInt(value).array());
    }
}
