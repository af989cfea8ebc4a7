// Stand-in for Google Mobile Ads internal: a javascript session.
package com.google.android.gms.internal.ads;

import java.util.HashSet;

public class zzbmw implements zzbmv {
    public zzcfi b;
    public final HashSet<Object> c = new HashSet<>();
}
