package app.transport.backend;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

/**
 * Bridge to datatransport's served CctBackendFactory for the backend registry copy, which passes
 * the obfuscated creation context (b_2).
 */
public class CctBackendBridge {
    private final CctBackendFactory factory = new CctBackendFactory();

    public TransportBackend create(b_2 context) {
        return factory.create(CreationContext.create(context.applicationContext,
                context.wallClock::a, context.monotonicClock::a, context.backendName));
    }
}
