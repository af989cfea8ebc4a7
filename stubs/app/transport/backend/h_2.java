package app.transport.backend;

import com.google.android.datatransport.runtime.backends.TransportBackend;

/**
 * Stand-in for datatransport's obfuscated TransportBackend: the served one under the name the
 * backend registry copy uses.
 */
public interface h_2 extends TransportBackend {
}
