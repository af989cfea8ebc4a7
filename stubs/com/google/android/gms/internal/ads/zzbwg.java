// Stand-in for a Google Mobile Ads internal: the native ad object delivered to OnNativeAdLoadedListener.
// The stand-in loader never delivers one.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class zzbwg extends NativeAd {
}
