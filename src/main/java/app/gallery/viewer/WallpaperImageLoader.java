/*
 * Serves as a two-argument callback that loads a Wallpaper's image into the given ImageView
 * through Glide and returns Unit.
 */
package app.gallery.viewer;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.code.domain.app.model.Wallpaper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The full-screen viewer's image loader (kind 9): loads a Wallpaper's image into the page's
 * ImageView.
 */
public final class WallpaperImageLoader implements Function2<ImageView, Object, Unit> {
    public final int kind;

    public WallpaperImageLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(ImageView imageView, Object item) {
        // The item must be a Wallpaper or the cast throws. Glide.with(imageView) ties the request
        // to the lifecycle around that view, and into cancels any earlier request on the same
        // view.
        Glide.with(imageView).load(((Wallpaper) item).getImage()).into(imageView);
        return Unit.INSTANCE;
    }
}
