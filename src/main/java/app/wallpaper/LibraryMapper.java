/*
 * Maps a list of library items to an Observable of picture states from a WallpaperStore, choosing
 * eager sorting or deferred scanning by mode.
 */
package app.wallpaper;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;

public final class LibraryMapper implements Function {
    public final int mode;
    public final WallpaperStore repository;
    public final boolean shuffle;

    public LibraryMapper(WallpaperStore wallpaperStore, boolean shuffle, int mode) {
        this.mode = mode;
        this.repository = wallpaperStore;
        this.shuffle = shuffle;
    }

    /**
     * Mode 0 builds states with a fresh empty HashMap on each call, so nothing carries over
     * between calls through that argument. In other modes fromCallable runs the scan only when
     * subscribed, and again on each subscription.
     */
    public final Observable buildResult(List list) {
        int mode = this.mode;
        boolean shuffle = this.shuffle;
        WallpaperStore wallpaperStore = this.repository;
        switch (mode) {
            case 0: {
                List pictures = WallpaperStore.buildShuffledStates(wallpaperStore, list, new HashMap<>());
                // Mode 0 works synchronously. Without shuffle the pictures are ordered by
                // comparator SwitchComparator(11); with shuffle they are returned in collected order.
                return Observable.just(!shuffle ? CollectionsKt.sortedWith(pictures, new ordering.SwitchComparator(11)) : pictures);
            }
            default:
                // Every other mode defers the work to WallpaperScanLambda.
                return Observable.fromCallable(new WallpaperScanLambda(list, wallpaperStore, shuffle)::invoke);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches do the same thing; the mode only matters inside buildResult.
        switch (this.mode) {
            case 0:
                return buildResult((List) obj);
            default:
                return buildResult((List) obj);
        }
    }
}
