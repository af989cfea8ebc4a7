/*
 * Cache key that adds no bytes to a digest. Callers share INSTANCE, and because equals is not
 * overridden, equality is by identity.
 */
package app.signature;

import cache.CacheKey;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(final MessageDigest digest) {
        // Do nothing
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
