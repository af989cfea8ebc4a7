package app.di;

import ads.AdCondition;

import billing.IabManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads IabManager on every isEnabled() call, so a purchase takes effect at the next check without
 * rebuilding this object.
 */
public final class AdFreeChecker extends AdCondition {

    public final IabManager iabManager;

    public AdFreeChecker(IabManager iabManager) {
        super();
        Intrinsics.checkNotNullParameter(iabManager, "iabManager");
        this.iabManager = iabManager;
    }

    // Ads stay enabled unless one of the ad-free products has been bought (the ids the purchase
    // flow sells: MoreTabFragment, BaseActivity).
    @Override
    public final boolean isEnabled() {
        return !iabManager.isPurchased("com.angolix.android.wallpaper.slideshow.remove_ads") &&
                !iabManager.isPurchased("com.wallshow.sub_pro") &&
                !iabManager.isPurchased("com.wallshow.sub_pro_7");
    }
}
