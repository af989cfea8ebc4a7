package app.ui;

import android.view.View;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Releases an ad when its view leaves the window: kind 2 a MAX banner view, kind 3 an AdMob banner
 * view, kind 4 an AdMob native ad.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final Object target;
    public final int kind;

    public AttachStateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        switch (kind) {
            case 2:
                ((MaxAdView) target).destroy();
                return;
            case 3:
                ((AdView) target).destroy();
                return;
            default:
                ((NativeAd) target).a();
                return;
        }
    }
}
