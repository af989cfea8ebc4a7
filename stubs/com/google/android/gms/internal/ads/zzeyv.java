// Stand-in for Google Mobile Ads internal: an ad loader factory.
package com.google.android.gms.internal.ads;

public interface zzeyv {
}
