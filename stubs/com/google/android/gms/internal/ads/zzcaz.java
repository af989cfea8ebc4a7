// Stand-in for Google Mobile Ads internal: a load state holder.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

public class zzcaz {
    public final AtomicInteger b = new AtomicInteger();
}
