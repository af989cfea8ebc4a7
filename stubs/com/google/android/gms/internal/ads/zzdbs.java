// Stand-in for Google Mobile Ads internal: a listener set.
package com.google.android.gms.internal.ads;

import java.util.function.Consumer;

public class zzdbs {
    public void I0(Consumer<Object> action) {
    }
}
