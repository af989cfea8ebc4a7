// Stand-in for Google Mobile Ads internal: a marker interface.
package com.google.android.gms.internal.ads;

public interface zzgrt {
}
