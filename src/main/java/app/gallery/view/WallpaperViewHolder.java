/*
 * Pager page for one Wallpaper. bind shows the image in imageView, and setFullscreen switches that
 * view's system UI flags between a fixed set and none. onShown posts a SheetLayoutTask to run 10
 * ms later on the UI thread.
 */
package app.gallery.view;

import android.view.View;
import android.widget.ImageView;

import com.code.domain.app.model.Wallpaper;

import media.MediaUtils;

import pager.PageViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperViewHolder extends PageViewHolder {
    public final ImageView imageView;
    /**
     * Last fullscreen state applied; it starts false, so an initial setFullscreen(false) is a
     * no-op.
     */
    public boolean systemUiVisible;

    public WallpaperViewHolder(View itemView, ImageView imageView) {
        super(itemView);
        this.imageView = imageView;
    }

    @Override
    public void bind(int i, Object obj) {
        // Items arrive as Object, so anything other than a Wallpaper fails here with
        // ClassCastException.
        Wallpaper wallpaper = (Wallpaper) obj;
        Intrinsics.checkNotNullParameter(wallpaper, "image");
        ImageView imageView = this.imageView;
        // Set on every bind so a reused holder always shows its image.
        imageView.setVisibility(View.VISIBLE);
        MediaUtils.loadImage(imageView, wallpaper.getImage());
    }

    @Override
    public void setFullscreen(boolean z) {
        // Acts only on a change. Leaving fullscreen clears the system UI flags again.
        if (this.systemUiVisible == z) {
            return;
        }
        this.systemUiVisible = z;
        if (z) {
            View view = this.imageView;
            Intrinsics.checkNotNullParameter(view, "view");
            // Immersive fullscreen flags
            view.setSystemUiVisibility(7942);
        } else {
            this.imageView.setSystemUiVisibility(0);
        }
    }

    @Override
    public void onShown() {
        com.code.app.sheetview.SheetLayoutTask runnable = new com.code.app.sheetview.SheetLayoutTask(this, 10);
        this.imageView.postDelayed(runnable, 10L);
    }
}
