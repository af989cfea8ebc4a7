/*
 * Stores fields unchecked, unlike CreationContext, which rejects null.
 */
package app.transport.backend;

import android.content.Context;

/**
 * Stand-in for datatransport's obfuscated CreationContext: context, clocks and backend name.
 */
public final class b_2 {
    public final Context applicationContext;
    public final x7.a_2 wallClock;
    public final x7.a_2 monotonicClock;
    public final String backendName;

    public b_2(Context applicationContext, x7.a_2 wallClock, x7.a_2 monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
