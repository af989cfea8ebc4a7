// Stand-in for the store's review manager under an obfuscated name. No store service is reachable
// here, so it never hands out a review prompt.
package com.google.android.gms.internal.ads;

import provider.ContextProvider;

public final class tc_2 {
    public final ContextProvider contextProvider;

    public tc_2(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }
}
