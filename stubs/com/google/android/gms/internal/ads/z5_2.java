// Stand-in for Play Core internal: z5_2, an asset-pack graph node with ten inputs.
package com.google.android.gms.internal.ads;

import common.Provider;

public final class z5_2 implements Provider {
    public z5_2(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, Provider eighth, Provider ninth, Provider tenth) {
    }

    @Override
    public Object get() {
        return null;
    }
}
