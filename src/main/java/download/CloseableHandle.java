/*
 * Narrows Closeable.close so it declares no IOException, so callers need no try-catch around
 * close.
 */
package download;

import java.io.Closeable;

/**
 * A handle whose close() releases what it wraps (CursorCloseable: a cursor); closing never throws.
 */
public interface CloseableHandle extends Closeable {
    @Override
    void close();
}
