// Stand-in for the event type of observers.Observer (only the type is named).
package observers;

public final class Observation {
    private Observation() {
    }
}
