/*
 * Receives the result of the Glide icon request started by PromotionPresenter.loadIconThenShow.
 * Both a load and a failure end in showDialog, passing along the header drawable captured at
 * construction. A loaded icon becomes the dialog icon, while a failure passes null so the
 * promotion still shows without an icon. Clearing does nothing.
 */
package app.promo;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.code.domain.app.model.Promotion;

public final class PromotionImageCallback extends CustomTarget {

    public final Activity activity;
    public final PromotionPresenter presenter;
    public final Promotion promotion;
    public final Drawable drawable;

    public PromotionImageCallback(PromotionPresenter promotionPresenter, Activity activity, Promotion promotion, Drawable drawable) {
        this.presenter = promotionPresenter;
        this.activity = activity;
        this.promotion = promotion;
        this.drawable = drawable;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        this.presenter.showDialog(this.activity, this.promotion, this.drawable, null);
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Drawable drawable = (Drawable) resource;
        this.presenter.showDialog(this.activity, this.promotion, this.drawable, drawable);
    }
}
