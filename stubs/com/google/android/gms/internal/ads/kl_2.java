// Stand-in for Play Core internal: kl_2, an asset-pack graph node with two inputs.
package com.google.android.gms.internal.ads;

import common.Provider;

public final class kl_2 implements Provider {
    public kl_2(int kind, Provider first, Provider second) {
    }

    @Override
    public Object get() {
        return null;
    }
}
