/*
 * Listens for an ad view being attached and detached, and acts according to viewType. For type 0,
 * attach does nothing beyond the null check. Detach destroys the loaded native ad through the
 * owner's loader, unregisters the listener and empties the parent ViewGroup. Other types act only
 * on attach, passing the view and the stored object to the owner's O method.
 */
package applovin;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.internal.ads.zzbxb;
import com.google.android.gms.internal.ads.zzcfp;

import kotlin.jvm.internal.Intrinsics;

/**
 * viewType 0 expects a NativeAd owner and a MaxAd; other types expect the zzcfp and
 * zzbxb objects, or the casts throw.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Mutable so type 0 can drop the ad once it has been destroyed.
     */
    public Object attachedAd;
    public final Object owner;
    public final int viewType;

    public AttachStateListener(int viewType, Object owner, Object attachedAd) {
        this.viewType = viewType;
        this.owner = owner;
        this.attachedAd = attachedAd;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                return;
            default:
                zzcfp host = (zzcfp) this.owner;
                zzbxb adData = (zzbxb) this.attachedAd;
                int i = zzcfp.G;
                host.O(view, adData, 10);
                return;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "adView");
                MaxAd maxAd = (MaxAd) this.attachedAd;
                if (maxAd != null) {
                    NativeAd nativeAppLovinAdapter = (NativeAd) this.owner;
                    MaxNativeAdLoader maxNativeAdLoader = nativeAppLovinAdapter.nativeAdLoader;
                    if (maxNativeAdLoader != null) {
                        maxNativeAdLoader.destroy(maxAd);
                    }
                    // Clearing it means a second detach will not destroy the same ad again.
                    this.attachedAd = null;
                }
                // Unregistering stops later attach and detach events for this view from reaching
                // this listener.
                view.removeOnAttachStateChangeListener(this);
                ViewParent parent = view.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    // Removes every child of the parent, including this ad view.
                    viewGroup.removeAllViews();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
