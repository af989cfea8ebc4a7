// Stands in for Google datatransport's SynchronizationGuard.CriticalSection (work run under the
// guard; execute returns its result).
package guard;

public interface MetadataListener {
    Object execute();
}
