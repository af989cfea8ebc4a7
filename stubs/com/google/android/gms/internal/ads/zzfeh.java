// Stand-in for Google Mobile Ads internal: a request to ad loader function.
package com.google.android.gms.internal.ads;

public interface zzfeh {
    yf_2 k(zzfei request);
}
