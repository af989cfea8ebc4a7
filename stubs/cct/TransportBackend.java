// Stands in for Google datatransport's CctTransportBackend: the read timeout and the request
// encoder that MultiActionHandler's upload branch (kind 12) uses.
package cct;

import java.io.IOException;
import java.io.Writer;

public abstract class TransportBackend {
    public int readTimeout;

    public RequestEncoder requestEncoder;

    /** Writes the request body as JSON to the writer. */
    public interface RequestEncoder {
        void g(Writer writer, Object body) throws IOException;
    }
}
