/*
 * Holds one shared Charset constant, looked up once when the class loads; the private constructor
 * blocks instances.
 */
package app.disklru;

import java.nio.charset.Charset;

/**
 * Charsets of the disk cache journal; LineReader accepts only SUPPORTED.
 */
public final class CacheCharsets {
    public static final Charset SUPPORTED = Charset.forName("US-ASCII");

    private CacheCharsets() {
    }
}
