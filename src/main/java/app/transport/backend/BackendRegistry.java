/*
 * Lazily builds one TransportBackend per name and caches it: getOrCreateBackend returns a cached
 * backend, or asks factoryLookup for a CctBackendBridge and creates the backend from config fields
 * a, b and c plus the name. The method is synchronized, so concurrent callers asking for one name
 * create it only once.
 */
package app.transport.backend;

import android.content.Context;

import b3.l_2;

import java.util.HashMap;

import app.transport.backend.b_2;
import app.transport.backend.d_2;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public final class BackendRegistry
{
    public final d_2 config;
    /**
     * Keyed by backend name. Only successful creations are stored, so a name with no factory is
     * looked up again on every call.
     */
    public final HashMap backendCache;
    public final l_2 factoryLookup;
    
    public BackendRegistry(final Context context, final d_2 config) {
        this.backendCache = new HashMap();
        this.factoryLookup = new l_2(context);
        this.config = config;
    }
    
    public final synchronized TransportBackend getOrCreateBackend(final String s) {
        if (this.backendCache.containsKey((Object)s)) {
            return (TransportBackend)this.backendCache.get((Object)s);
        }
        final CctBackendBridge cctBackendFactory = factoryLookup.o(s);
        if (cctBackendFactory == null) {
            return null;
        }
        else {
            final d_2 config = this.config;
            final TransportBackend create = cctBackendFactory.create(new b_2(config.a, config.b, config.c, s));
            this.backendCache.put(s, create);
            return create;
        }
    }
}
