package app.transport.backend;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

/**
 * Bridge to datatransport's served CctBackendFactory for the backend registry copy, which passes
 * the obfuscated creation context (b_2) and keeps the obfuscated backend (h_2).
 */
public class CctBackendBridge {
    private final CctBackendFactory factory = new CctBackendFactory();

    public h_2 create(b_2 context) {
        TransportBackend backend = factory.create(CreationContext.create(context.applicationContext,
                context.wallClock::a, context.monotonicClock::a, context.backendName));
        return new h_2() {
            @Override
            public EventInternal decorate(EventInternal event) {
                return backend.decorate(event);
            }

            @Override
            public com.google.android.datatransport.runtime.backends.BackendResponse send(BackendRequest request) {
                return backend.send(request);
            }
        };
    }
}
