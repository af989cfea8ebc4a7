// Stand-in for Google Mobile Ads internal: the pending request list.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class zzbww {
    public static final List<Object> l = new CopyOnWriteArrayList<>();
}
