// Stand-in for Google Mobile Ads internal: an ad request.
package com.google.android.gms.internal.ads;

public interface zzfei {
}
