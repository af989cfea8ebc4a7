/*
 * Handles a tap on a promotion banner page by opening the link at the tapped position in the
 * promotion's banner links, through PromotionPresenter.openLink.
 */
package app.promo;

import android.content.Context;
import android.view.View;

import bannerdata.BannerItem;

import com.code.domain.app.model.Promotion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener {

    public final Promotion promotion;
    public final PromotionPresenter presenter;
    public final Context context;

    public BannerClickListener(Promotion promotion, PromotionPresenter presenter, Context context) {
        this.promotion = promotion;
        this.presenter = presenter;
        this.context = context;
    }

    public final void onBannerClick(int position, BannerItem bannerItem, View view) {
        List<String> bannerLinks = this.promotion.getBannerLinks();
        if(bannerLinks != null) {
            boolean inRange = false;
            // Only positions from 0 to size minus one open a link. With three links, position 3 or
            // -1 does nothing, and so does a null link list.
            if(position >= 0 && position < bannerLinks.size()) {
                inRange = true;
            }
            if(inRange) {
                Context ctx = this.context;
                // Throws when the listener was built with a null context, but only after a tap on
                // a valid position.
                Intrinsics.checkNotNull(ctx);
                PromotionPresenter.openLink(this.presenter, ctx, bannerLinks.get(position));
            }
        }
    }
}
