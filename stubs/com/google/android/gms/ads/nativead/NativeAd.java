// Stand-in for Google Mobile Ads NativeAd with the obfuscated accessors app code calls:
// a destroy, b store, c body, d call to action, e headline, f icon, g price, i star rating.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.zzbwg;

public abstract class NativeAd {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Image f();

    public abstract String g();

    public abstract Double i();

    public abstract static class Image {
        public Drawable b;
    }

    public interface OnNativeAdLoadedListener {
        void a(zzbwg nativeAd);
    }
}
