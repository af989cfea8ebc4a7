/*
 * Holds its presenter, activity and promotion as untyped fields and casts them only on run, so
 * they must be passed in that order. It checks the activity first. It then either starts a Glide
 * load of the header image into a PromotionWallpaperTarget or goes straight to the icon step.
 */
package app.promo;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.code.domain.app.model.Promotion;

/**
 * Delayed-show Runnable of PromotionPresenter.scheduleShow (kind 19). It loads the header image
 * first when the promotion has one, then the icon, then shows the dialog; a gone activity stops it.
 */
public final class PromotionShowTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public PromotionShowTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        final PromotionPresenter presenter = (PromotionPresenter) first;
        final Activity activity = (Activity) second;
        final Promotion promotion = (Promotion) third;
        // The activity may have closed during the delay; the callback then gets false and no image
        // is requested.
        if (activity.isDestroyed() || activity.isFinishing()) {
            if (presenter.callback != null) {
                presenter.callback.invoke(false);
            }
            return;
        }
        final String headerUrl = promotion.getHeaderImageUrl();
        // TextUtils.isEmpty treats null and "" alike, so either skips the header step.
        if (!TextUtils.isEmpty(headerUrl)) {
            com.bumptech.glide.RequestManager requests = com.bumptech.glide.Glide.with(activity);
            com.bumptech.glide.RequestBuilder<Drawable> header = requests.as(Drawable.class).load(headerUrl);
            header.into(new PromotionWallpaperTarget(presenter, activity, promotion));
        } else {
            presenter.loadIconThenShow(activity, promotion, null);
        }
    }
}
