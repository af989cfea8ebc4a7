/*
 * The three Object fields change meaning with kind, so each callback casts them back according to
 * the constructor that ran. For kind 0 they hold the presenter, the activity and the promotion,
 * and both outcomes continue into loadIconThenShow with the loaded drawable or null as the header.
 * For kind 1 they hold a WallpaperManager, a target name and a Function1. That Function1 receives
 * an exception on failure, or null once the wallpaper job is launched.
 */
package app.promo;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.code.domain.app.model.Promotion;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.wallpaper.WallpaperSetLambda;

// Glide target that either continues showing a promotion (kind 0) or applies a loaded wallpaper bitmap (kind 1).
public final class PromotionWallpaperTarget extends CustomTarget {

    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object callback;

    public PromotionWallpaperTarget(PromotionPresenter presenter, Activity activity, Promotion promotion) {
        this.kind = 0;
        this.primary = presenter;
        this.secondary = activity;
        this.callback = promotion;
    }

    /**
     * Only this constructor passes a size to CustomTarget; the kind 0 constructor uses
     * CustomTarget's no-argument constructor.
     */
    public PromotionWallpaperTarget(int width, int height, WallpaperManager primary, String secondary, Function1 callback) {
        super(width, height);
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // Any kind other than 0 takes the default branch. In kind 0 a failed header load does not
        // stop the promotion, which then shows with the fallback header color.
        switch (this.kind) {
            case 0:
                ((PromotionPresenter) this.primary).loadIconThenShow((Activity) this.secondary, (Promotion) this.callback, null);
                return;
            default:
                ((Function1) this.callback).invoke(new Exception("Glide load wallpaper fail"));
                return;
        }
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) resource;
                ((PromotionPresenter) this.primary).loadIconThenShow((Activity) this.secondary, (Promotion) this.callback, drawable);
                return;
            default:
                Bitmap bitmap = (Bitmap) resource;
                WallpaperManager wallpaperManager = (WallpaperManager) this.primary;
                String defaultWhich = "both";
                String which = (String) this.secondary;
                // A null target name falls back to "both".
                if(which == null) {
                    which = defaultWhich;
                }
                GlobalScope scope = GlobalScope.INSTANCE;
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // The callback gets null as soon as launch returns, without waiting for
                // WallpaperSetLambda. So null means the job was started, not that the wallpaper is
                // already set.
                BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new WallpaperSetLambda(which, wallpaperManager, bitmap, null));
                ((Function1) this.callback).invoke(null);
                return;
        }
    }
}
