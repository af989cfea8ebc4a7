package app.transport.backend;

import android.content.Context;

import p7.m_2;
import app.transport.backend.d_2;
import r7.b_2;
import x7.a_2;

/**
 * One provider type serves two bindings picked by kind: 0 builds d_2 from a context and two a_2
 * values, and any other kind builds v7.m_2 from a context, a String and an int.
 */
public final class BackendServiceProvider
        implements b_2
{
    public final rk.a_2 contextProvider;
    public final rk.a_2 first;
    public final rk.a_2 second;
    public final int kind;

    public BackendServiceProvider(rk.a_2 contextProvider, m_2 first, m_2 second, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.first = first;
        this.second = second;
    }

    /**
     * Every call builds a new instance, and nothing is cached here.
     */
    @Override
    public final Object get() {
        int kind = this.kind;
        rk.a_2 second = this.second;
        rk.a_2 first = this.first;
        rk.a_2 contextProvider = this.contextProvider;
        switch (kind) {
            case 0: {
                Context context = (Context) contextProvider.get();
                a_2 firstClock = (a_2) first.get();
                a_2 secondClock = (a_2) second.get();
                return new d_2(context, firstClock, secondClock);
            }
            default: {
                Context context = (Context) contextProvider.get();
                String name = (String) first.get();
                // For a nonzero kind, second must supply an Integer. A null fails on unboxing and
                // another type fails the cast.
                int intValue = (Integer) second.get();
                return new v7.m_2(intValue, context, name);
            }
        }
    }
}
