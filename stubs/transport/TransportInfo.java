// Stands in for Google datatransport's TransportContext (backend name, extras, priority).
package transport;

public abstract class TransportInfo {
}
