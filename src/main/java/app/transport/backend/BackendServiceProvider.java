/*
 * One Dagger Factory class serving two bindings, chosen by kind: kind 0 builds a d_2 from a
 * Context and two a_2 values, and any other kind builds a v7.m_2 from an int, the Context and a
 * String. The three providers are read afresh on each get(), so each call returns a new object.
 */
package app.transport.backend;

import android.content.Context;

import p7.m_2;
import app.transport.backend.d_2;
import dagger.internal.Factory;
import x7.a_2;
import javax.inject.Provider;

public final class BackendServiceProvider
        implements Factory
{
    public final Provider contextProvider;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public BackendServiceProvider(Provider contextProvider, m_2 first, m_2 second, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider second = this.second;
        Provider first = this.first;
        Provider contextProvider = this.contextProvider;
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
                // Unboxing throws a NullPointerException if the second provider yields null.
                int intValue = (Integer) second.get();
                return new v7.m_2(intValue, context, name);
            }
        }
    }
}
