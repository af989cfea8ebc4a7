package app.transport.backend;

/**
 * Stand-in for datatransport's obfuscated TransportBackend: a backend that would send events.
 */
public interface h_2 {
}
