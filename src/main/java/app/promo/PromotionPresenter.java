/*
 * Decides whether to show a promotion dialog and then builds it. show2 checks the activity, launch
 * count, ShowPolicy, excluded packages and stored preference state. It then stores the result
 * callback in the shared callback field and calls scheduleShow, which posts a PromotionShowTask
 * 3000 ms later. PromotionWallpaperTarget and PromotionImageCallback feed loaded images into
 * loadIconThenShow and showDialog, and each of these reports to that callback. showDialog writes
 * the last-shown id and time that show2 reads on later calls, and BannerClickListener uses
 * openLink for banner taps.
 */
package app.promo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import android.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.angolix.android.wallpaper.slideshow.R;
import com.bumptech.glide.RequestManager;
import com.code.app.easybanner.view.BannerViewPager;
import com.code.domain.app.model.Promotion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import logging.AppLog;

import app.banner.BannerPagerAdapter;

import bannerdata.BannerItem;

import bannerview.BannerController;

import binding.PromotionBannerBinding;

import dialog.CustomDialog;
import dialog.DialogBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.wallpaper.Logger2;

import policy.ShowPolicy;

import ui.Dimens;

import app.wallpaper.WallpaperHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class PromotionPresenter {

    /**
     * Result listener shared by the whole show chain. show2 sets it just before scheduleShow, and
     * it gets true once a dialog is shown, or false when the show is skipped or fails. A later
     * show2 call replaces it, so a chain still pending from an earlier call reports to the newer
     * listener.
     */
    public Function1 callback;
    /**
     * May be null, in which case show2 skips the policy check.
     */
    public final ShowPolicy policy;

    public PromotionPresenter(ShowPolicy showPolicy) {
        this.policy = showPolicy;
    }

    /**
     * A null presenter throws at once. An empty link is ignored, and a null link throws on
     * length() outside the try block.
     */
    public static final void openLink(PromotionPresenter promotionPresenter, Context ctx, String link) {
        promotionPresenter.getClass();
        if(link.length() <= 0) {
            return;
        }
        // Any failure from parsing or starting the activity, such as no app handling the URL, is
        // caught and followed by Logger2.log(), so nothing reaches the caller.
        try {
            Uri linkUri = Uri.parse(link);
            Intent intent = new Intent("android.intent.action.VIEW", linkUri);
            intent.setFlags(268435456);
            ctx.startActivity(intent);
        } catch(Throwable error) {
            AppLog.instance.getClass();
            Logger2.log();
        }
    }

    public final void scheduleShow(Activity activity, Promotion promotion) {
        // Posts to the main looper, so the show runs on the UI thread 3000 ms later even when
        // called from another thread. The activity may be gone by then, which the later steps
        // check again.
        new Handler(Looper.getMainLooper()).postDelayed(new PromotionShowTask(this, activity, promotion, 19), 3000L);
    }

    /**
     * With an icon URL set, fetches the icon with Glide and hands the result to
     * PromotionImageCallback. Without one, goes straight to showDialog with no icon. drawable is
     * the header image and is passed through unchanged.
     */
    public final void loadIconThenShow(Activity activity, Promotion promotion, Drawable drawable) {
        // A gone activity shows nothing, and the callback is told so.
        if(activity.isDestroyed() | activity.isFinishing()) {
            Function1 resultCallback = this.callback;
            if(resultCallback != null) {
                resultCallback.invoke(false);
            }
            return;
        }
        if (!TextUtils.isEmpty(promotion.getIconUrl())) {
            RequestManager iconRequests = Glide.with(activity);
            String iconUrl = promotion.getIconUrl();
            RequestBuilder<Drawable> iconTyped = iconRequests.as(Drawable.class).load(iconUrl);
            iconTyped.into(new PromotionImageCallback(this, activity, promotion, drawable));
        } else {
            showDialog(activity, promotion, drawable, null);
        }
    }

    public final void showDialog(Activity activity, Promotion promotion, Drawable drawable, Drawable drawable2) {
        // Checked again because image loads can finish after the activity has closed.
        if(activity.isDestroyed() | activity.isFinishing()) {
            Function1 resultCallback = this.callback;
            if(resultCallback != null) {
                resultCallback.invoke(false);
            }
        } else {
            Context appContext = activity.getApplicationContext();
            // Uses the same default preferences file that show2 reads, so the id and time written
            // below drive its next decision.
            SharedPreferences sharedPreferences = activity.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(activity), 0);
            try {
                DialogBuilder bannerDialog = new DialogBuilder(activity);
                if(Boolean.TRUE == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                bannerDialog.cancelable = true;
                bannerDialog.canceledOnTouchOutside = true;
                if(Boolean.FALSE == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                bannerDialog.autoDismiss = false;
                String title = promotion.getTitle();
                boolean hasTitle = true;
                // Title and message are set only when non-null and non-empty, so an empty string
                // leaves the builder's default in place.
                if(title == null || title.length() == 0) {
                    hasTitle = false;
                }
                if(hasTitle) {
                    bannerDialog.title = String.valueOf(promotion.getTitle());
                }
                String message = promotion.getMessage();
                if(!(message == null || message.length() == 0)) {
                    bannerDialog.message = String.valueOf(promotion.getMessage());
                }
                // The call-to-action button gets a PromotionClickHandler. The neutral and negative
                // buttons get PromotionTrackingHandler with codes 0 and 1, and the fallback close
                // button below uses code 2.
                String cta = promotion.getCta();
                if(!(cta == null || cta.length() == 0)) {
                    bannerDialog.positiveText = String.valueOf(promotion.getCta());
                    bannerDialog.positiveListener = new PromotionClickHandler(promotion, sharedPreferences, this, appContext, 0);
                }
                String btnNeu = promotion.getBtnNeu();
                if(!(btnNeu == null || btnNeu.length() == 0)) {
                    bannerDialog.neutralText = String.valueOf(promotion.getBtnNeu());
                    bannerDialog.neutralListener = new PromotionTrackingHandler(promotion, sharedPreferences, 0);
                }
                String btnNeg = promotion.getBtnNeg();
                if(!(btnNeg == null || btnNeg.length() == 0)) {
                    bannerDialog.negativeText = String.valueOf(promotion.getBtnNeg());
                    bannerDialog.negativeListener = new PromotionTrackingHandler(promotion, sharedPreferences, 1);
                }
                String cta2 = promotion.getCta();
                Context ctx = bannerDialog.context;
                // The close fallback tests for null only. If cta, btnNeg and btnNeu are all null,
                // a Close button is added. If one is an empty string and the rest are null, that
                // field gets no button and no Close button is added either.
                if(cta2 == null && promotion.getBtnNeg() == null && promotion.getBtnNeu() == null) {
                    String closeText = ctx.getString(R.string.btn_close);
                    Intrinsics.checkExpressionValueIsNotNull(closeText, "context.getString(buttonTextRes)");
                    bannerDialog.negativeText = closeText;
                    bannerDialog.negativeListener = new PromotionTrackingHandler(promotion, sharedPreferences, 2);
                }
                if (drawable2 != null) {
                    bannerDialog.icon = drawable2;
                    bannerDialog.iconMode = 1;
                } else {
                    bannerDialog.iconMode = 2;
                }
                // Without a header image, the header falls back to the app's primary color.
                if(drawable == null) {
                    if(ctx == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    bannerDialog.headerColor = ContextCompat.getColor(ctx, R.color.colorPrimary);
                } else {
                    bannerDialog.headerDrawable = drawable;
                }
                Collection banners = promotion.getBanners();
                if(!(banners == null || banners.isEmpty())) {
                    PromotionBannerBinding.inflate(activity.getLayoutInflater());
                    PromotionBannerBinding promotionBannerLayout = PromotionBannerBinding.inflate(activity.getLayoutInflater());
                    DisplayMetrics metrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                    int width = metrics.widthPixels;
                    DisplayMetrics metrics2 = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics2);
                    // In portrait, where real height exceeds width, the pager gets full width and
                    // 55% of the real screen height. For a 1080 by 2400 screen that is 2400 * 55 /
                    // 100 = 1320 px. In landscape the layout keeps its own height.
                    if(metrics2.heightPixels > width) {
                        BannerViewPager bannerViewPager = (BannerViewPager) promotionBannerLayout.bannerView;
                        DisplayMetrics metrics3 = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics3);
                        int height = (metrics3.heightPixels * 55) / 100;
                        bannerViewPager.setLayoutParams(new FrameLayout.LayoutParams(-1, height));
                    }
                    bannerDialog.customView = (FrameLayout) promotionBannerLayout.root;
                    bannerDialog.customViewPaddingStart = Dimens.dpToPx(ctx, 0);
                    bannerDialog.customViewPaddingEnd = Dimens.dpToPx(ctx, 0);
                    bannerDialog.customViewPaddingTop = Dimens.dpToPx(ctx, 10);
                    bannerDialog.customViewPaddingBottom = Dimens.dpToPx(ctx, 0);
                    BannerViewPager banners2 = (BannerViewPager) promotionBannerLayout.bannerView;
                    Intrinsics.checkNotNullExpressionValue(banners2, "bannerView");
                    // The adapter gets a registry from the no-argument constructor, with layouts
                    // for the video and image banner types.
                    BannerController easyBanner = new BannerController(banners2, new BannerPagerAdapter(activity, new BannerTypeRegistry()));
                    BannerViewPager bannerViewPager2 = easyBanner.viewPager;
                    // With no view pager, the transition interval and the page margin below are
                    // simply not set.
                    if(bannerViewPager2 != null) {
                        bannerViewPager2.setTransitionInterval(1000);
                    }
                    easyBanner.intervalMillis = 5000L;
                    easyBanner.stop();
                    easyBanner.start();
                    easyBanner.autoScroll = true;
                    int pageMargin = com.code.app.utils.AppUtils.dpToPx(10);
                    ViewPager banners3 = easyBanner.viewPager;
                    if(banners3 != null) {
                        banners3.setPageMargin(pageMargin);
                    }
                    List banners4 = promotion.getBanners();
                    Intrinsics.checkNotNull(banners4);
                    Iterable<String> iterable = (Iterable<String>) banners4;
                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList bannerItems = new ArrayList(capacity);
                    // Each banner URL becomes one item, in list order, with scale type 1 and a 12
                    // dp corner radius. BannerClickListener uses the tapped position to index
                    // getBannerLinks(), which is a separate list from these URLs.
                    for (String bannerUrl : iterable) {
                        BannerItem bannerItem = new BannerItem(bannerUrl);
                        bannerItem.scaleType = 1;
                        bannerItem.cornerRadius = com.code.app.utils.AppUtils.dpToPx(12);
                        bannerItems.add(bannerItem);
                    }
                    easyBanner.setItems(bannerItems);
                    BannerClickListener listener = new BannerClickListener(promotion, this, appContext);
                    easyBanner.adapter.listener = listener;
                }
                new CustomDialog(bannerDialog).show();
                // Only auto promotions record their id and show time, which show2 compares later;
                // non-auto ones write nothing here.
                if(promotion.isAuto()) {
                    sharedPreferences.edit().putLong("LAST_PROMOTION_TIME_PREF_KEY", new Date().getTime()).putString("LAST_PROMOTION_PREF_KEY", promotion.getId()).apply();
                }
                Function1 resultCallback = this.callback;
                if(resultCallback != null) {
                    resultCallback.invoke(true);
                }
            } catch(Throwable error) {
                // Any failure while building or showing the dialog is logged and reported as false
                // instead of propagating.
                AppLog.instance.getClass();
                Logger2.log();
                Function1 failureCallback = this.callback;
                if(failureCallback != null) {
                    failureCallback.invoke(false);
                }
            }
        }
    }

    /**
     * Throws on a null activity. Whenever it decides not to show, it reports false through
     * onResult, which may be null. Otherwise it stores onResult as the callback and schedules the
     * show, leaving the final true or false to showDialog.
     */
    public final void show2(Activity activity, Promotion promotion, Function1 onResult) {
        Intrinsics.checkNotNullParameter(activity, "context");
        int minLaunches = 1;
        if(activity.isDestroyed() | activity.isFinishing()) {
            if(onResult != null) {
                onResult.invoke(false);
            }
            return;
        }
        else if(promotion == null) {
            Context context = (Context) activity;
            String prefsName = PreferenceManager.getDefaultSharedPreferencesName(context);
            // A missing KEY_LAUNCH_COUNT defaults to 1, so when no promotion is passed, a missing
            // count or a count of 0 or 1 shows nothing.
            if(context.getSharedPreferences(prefsName, 0).getInt("KEY_LAUNCH_COUNT", minLaunches) <= minLaunches) {
                if(onResult != null) {
                    onResult.invoke(false);
                    return;
                }
                return;
            }
            // A null policy allows the show, and a policy whose canShow() is false blocks it.
            ShowPolicy showPolicy = this.policy;
            if(showPolicy != null && !showPolicy.canShow()) {
                if(onResult != null) {
                    onResult.invoke(false);
                    return;
                }
                return;
            }
        }
        Context context2 = (Context)activity;
        String prefsName2 = PreferenceManager.getDefaultSharedPreferencesName(context2);
        SharedPreferences preferences = context2.getSharedPreferences(prefsName2, 0);
        Promotion promotionCache;
        // Without an explicit promotion, the one from WallpaperHelper.loadAppConfig(null) is used.
        if(promotion == null) {
            promotionCache = (WallpaperHelper.loadAppConfig(null).getPromotion());
        } else {
            promotionCache = promotion;
        }
        // An explicit promotion skips the launch-count, policy, exclusion and repeat checks and is
        // scheduled right away.
        if (promotion != null) {
            this.callback = onResult;
            scheduleShow((Activity) context2, promotion);
        } else {
            // No config promotion, or one with no id, means nothing is shown.
            if((promotionCache != null ? promotionCache.getId() : null) != null) {
                // Nothing is shown while any package in its excludes list is installed.
                if(!com.code.app.utils.AppUtils.isAnyPackageInstalled((Context) context2, promotionCache.getExcludes())) {
                    String lastPromotionId = preferences.getString("LAST_PROMOTION_PREF_KEY", "");
                    boolean interacted = preferences.getBoolean("LAST_PROMOTION_INTERACT_PREF_KEY", false);
                    int dismissCount = preferences.getInt("LAST_PROMOTION_DISMISS_PREF_KEY", 0);
                    long lastPromotionTime = preferences.getLong("LAST_PROMOTION_TIME_PREF_KEY", 0);
                    // An id that differs from the stored one, compared case-sensitively, counts as
                    // a new promotion. Its interaction flag, dismiss count and time are reset, and
                    // it is scheduled at once. On a first run the stored id is the empty default,
                    // so any non-empty id is scheduled.
                    if(!StringsKt.equals(promotionCache.getId(), lastPromotionId, false)) {
                        preferences.edit().putBoolean("LAST_PROMOTION_INTERACT_PREF_KEY", false).putInt("LAST_PROMOTION_DISMISS_PREF_KEY", 0).putLong("LAST_PROMOTION_TIME_PREF_KEY", 0).apply();
                        this.callback = onResult;
                        scheduleShow((Activity) context2, promotionCache);
                    } else if(!interacted && (dismissCount < promotionCache.getShowCount() || promotionCache.getShowCount() == -1) && new Date().getTime() - lastPromotionTime > 86400000) {
                        this.callback = onResult;
                        scheduleShow((Activity) context2, promotionCache);
                    } else if(onResult != null) {
                        onResult.invoke(false);
                    }
                } else if(onResult != null) {
                    onResult.invoke(false);
                }
            } else if(onResult != null) {
                onResult.invoke(false);
            }
        }
    }
}
