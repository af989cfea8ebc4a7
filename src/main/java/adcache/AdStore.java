/*
 * One public map keyed by request id, which callers read and write directly.
 */
package adcache;

import java.util.HashMap;
import java.util.Map;

/** Loaded ads by request id. */
public final class AdStore {
    public final Map<String, Object> ads = new HashMap<>();
}
