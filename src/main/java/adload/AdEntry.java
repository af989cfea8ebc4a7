/*
 * store and request are fixed at creation, while ad starts null and is set later by whoever
 * completes the load.
 */
package adload;

/** A load in progress: the cache it goes to, its request and the ad once loaded. */
public final class AdEntry {
    public final Object store;
    public final Object request;
    public Object ad;

    public AdEntry(Object store, Object request) {
        this.store = store;
        this.request = request;
    }
}
