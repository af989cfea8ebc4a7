package app.transport.backend;

import android.content.Context;

/**
 * Stand-in for datatransport's obfuscated backend config: the application context and the wall and
 * monotonic clocks.
 */
public final class d_2 {
    public final Context a;
    public final x7.a_2 b;
    public final x7.a_2 c;

    public d_2(Context a, x7.a_2 b, x7.a_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
