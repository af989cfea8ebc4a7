/*
 * Adapts Mobile Ads AdListener callbacks to an owner chosen by an int type fixed at construction.
 * Type 1 forwards to a BannerHolder's listener, type 2 to a NativeHolder's, and type 0 belongs to
 * a NativeAdProvider. The owner is stored as Object and cast inside each callback, so the type
 * passed in must match the owner's class or a ClassCastException follows. On a load failure,
 * banner and native holder owners also remove the failed AdView from its container before
 * reporting.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

import adapter.BannerHolder;
import adapter.BannerViewHolder;
import adapter2.NativeHolder;
import adapter2.NativeViewHolder;
import logging.AppLog;

public final class AdViewListener extends AdListener {
    /**
     * 0 means a NativeAdProvider owner, 1 a BannerHolder and 2 a NativeHolder. Any other value is
     * ignored by every callback except onAdFailedToLoad, which treats it as a NativeHolder.
     */
    public final int type;
    public final Object owner;

    public AdViewListener(Object holder, int i) {
        super();
        this.type = i;
        this.owner = holder;
    }

    @Override
    public void onAdClicked() {
        // Only holder owners have a listener to notify, so type 0 gets no click forwarding.
        switch (this.type) {
            case 1:
                ((BannerHolder) this.owner).listener.onAdClicked();
                return;
            case 2:
                ((NativeHolder) this.owner).listener.onAdClicked();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.type) {
            case 1:
                ((BannerHolder) this.owner).listener.onAdClosed();
                return;
            case 2:
                ((NativeHolder) this.owner).listener.onAdClosed();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Fields b and a are read into message and code up front so that either holder branch can
        // report them.
        String message = error.b;
        int code = error.a;
        switch (this.type) {
            // Type 0 only logs; nothing is forwarded and no view is removed.
            case 0:
                Objects.toString(((NativeAdProvider) this.owner).getConfig().type);
                AppLog.error(new Object[0]);
                return;
            case 1: {
                BannerHolder holder = (BannerHolder) this.owner;
                BannerViewHolder holders = holder.viewHolder;
                ViewGroup container = holders.container;
                // The AdView is detached before the listener hears of the failure, so a failed
                // load leaves no empty view in the container. If either the container or the
                // AdView is null, removal is skipped but the failure is still reported.
                if (container != null) {
                    AdView adView = holders.adView;
                    if (adView != null) {
                        container.removeView(adView);
                    }
                }
                holder.listener.onAdFailedToLoad(code, message);
                return;
            }
            // Every type other than 0 and 1 lands here, so the owner is cast to NativeHolder.
            default: {
                NativeHolder holder2 = (NativeHolder) this.owner;
                NativeViewHolder holders2 = holder2.viewHolder;
                ViewGroup container2 = holders2.container;
                if (container2 != null) {
                    AdView adView2 = holders2.adView;
                    if (adView2 != null) {
                        container2.removeView(adView2);
                    }
                }
                holder2.listener.onAdFailedToLoad(code, message);
                return;
            }
        }
    }

    @Override
    public void onAdImpression() {
        // Impressions, like loads, opens and closes, reach only types 1 and 2.
        switch (this.type) {
            case 1:
                ((BannerHolder) this.owner).listener.onAdImpression();
                return;
            case 2:
                ((NativeHolder) this.owner).listener.onAdImpression();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.type) {
            case 1:
                ((BannerHolder) this.owner).listener.onAdLoaded();
                return;
            case 2:
                ((NativeHolder) this.owner).listener.onAdLoaded();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.type) {
            case 1:
                ((BannerHolder) this.owner).listener.onAdOpened();
                return;
            case 2:
                ((NativeHolder) this.owner).listener.onAdOpened();
                return;
            default:
                return;
        }
    }
}
