/*
 * Called with the viewer's new page index, it keeps the overlay and the gallery list in step with
 * the page shown. The four fields are typed Object and cast in invoke. They must hold a List of
 * Wallpaper, a SlideOverlayView whose context is a FragmentActivity, an AtomicReference and a
 * RecyclerView, in that order.
 */
package com.code.app.view.main.gallery;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.view.WallpaperClickListener;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.app.view.main.gallery.SlideOverlayView;
import com.code.domain.app.model.Wallpaper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The full-screen viewer's page change listener (built by showGalleryViewer with the wallpapers,
 * the overlay, the viewer holder and the list): shows the new page's title, binds the overlay's
 * Edit and Set buttons to its wallpaper and scrolls the list to the same wallpaper, so closing
 * the viewer lands on it.
 */
public final class ViewerPageChangeListener implements Function1<Integer, Unit> {
    public final Object wallpapers;
    public final Object overlay;
    public final Object viewerHolder;
    public final Object recyclerView;

    public ViewerPageChangeListener(Object wallpapers, Object overlay, Object viewerHolder, Object recyclerView) {
        this.wallpapers = wallpapers;
        this.overlay = overlay;
        this.viewerHolder = viewerHolder;
        this.recyclerView = recyclerView;
    }

    @Override
    public Unit invoke(Integer position) {
        List list = (List) wallpapers;
        SlideOverlayView overlayView = (SlideOverlayView) overlay;
        AtomicReference holder = (AtomicReference) viewerHolder;
        RecyclerView listView = (RecyclerView) recyclerView;
        // An index outside the list, for example 5 with five wallpapers, changes nothing, so a
        // viewer with more pages than the list does not throw.
        if (position >= 0 && position < list.size()) {
            Wallpaper wallpaper = (Wallpaper) list.get(position);
            FragmentActivity activity = (FragmentActivity) overlayView.getContext();
            overlayView.tvTitle.setText(wallpaper.getTitle());
            // New listeners are built on every page change with kind 0 for Edit and kind 1 for
            // Set, replacing the ones bound for the previous page.
            overlayView.ibEdit.setOnClickListener(new WallpaperClickListener(activity, wallpaper, 0));
            overlayView.ibSetWallpaper.setOnClickListener(new WallpaperClickListener(activity, wallpaper, 1));
            // scrollToPosition jumps without animation and reuses the viewer's index, so the
            // list's order must match the viewer's.
            listView.scrollToPosition(position);
        }
        return Unit.INSTANCE;
    }
}
