// Stand-in for a library observer interface that app/media/callbacks/BundleDispatcher implements.
package observers;

public interface Observer {
    void observe(Observation observation);
}
