/*
 * Cache key that wraps any non-null object. Equality and hashing follow the object, and the digest
 * uses the bytes of its toString.
 */
package app.signature;

import cache.CacheKey;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {

    public final Object key;

    public ObjectKey(Object object) {
        com.bumptech.glide.util.Preconditions.checkNotNull(object);
        this.key = object;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Two objects that are not equal but print the same text give the same digest.
        messageDigest.update(this.key.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.key + '}';
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.key.equals(((ObjectKey) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
