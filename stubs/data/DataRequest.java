// Stand-in for ExoPlayer internal: DataSpec, as the cache-key factory reads it (key, else the uri).
package data;

public class DataRequest {
    public final String key;
    public final Object location;

    public DataRequest(Object location, String key) {
        this.location = location;
        this.key = key;
    }
}
