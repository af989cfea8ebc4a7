// Stand-in for Play Core internal: Providers, its copy of dagger's DoubleCheck (hands on to the served one).
package common;

import dagger.internal.DoubleCheck;

public final class Providers {
    private Providers() {
    }

    public static Provider memoize(Provider delegate) {
        javax.inject.Provider<Object> cached = DoubleCheck.provider((javax.inject.Provider<Object>) delegate);
        return cached::get;
    }
}
