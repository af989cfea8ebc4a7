package com.applovin.impl.mediation.debugger.ui.a;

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
public final class h_2 implements Function1<Integer, Unit> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public h_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public Unit invoke(Integer position) {
        List list = (List) a;
        SlideOverlayView overlay = (SlideOverlayView) b;
        AtomicReference viewerHolder = (AtomicReference) c;
        RecyclerView recyclerView = (RecyclerView) d;
        if (position >= 0 && position < list.size()) {
            Wallpaper wallpaper = (Wallpaper) list.get(position);
            FragmentActivity activity = (FragmentActivity) overlay.getContext();
            overlay.tvTitle.setText(wallpaper.getTitle());
            overlay.ibEdit.setOnClickListener(new WallpaperClickListener(activity, wallpaper, 0));
            overlay.ibSetWallpaper.setOnClickListener(new WallpaperClickListener(activity, wallpaper, 1));
            recyclerView.scrollToPosition(position);
        }
        return Unit.INSTANCE;
    }
}
