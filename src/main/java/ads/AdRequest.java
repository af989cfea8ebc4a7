/*
 * id is final, so a request's cache key cannot change after creation.
 */
package ads;

/** One request for an ad; id keys the loaded ad in the cache. */
public final class AdRequest {
    public final String id;

    public AdRequest(String id) {
        this.id = id;
    }
}
