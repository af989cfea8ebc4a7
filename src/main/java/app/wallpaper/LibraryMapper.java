package app.wallpaper;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LibraryMapper implements gk.b_2 {
    public final int mode;
    public final WallpaperStore repository;
    public final boolean shuffle;

    public LibraryMapper(WallpaperStore wallpaperStore, boolean shuffle, int mode) {
        this.mode = mode;
        this.repository = wallpaperStore;
        this.shuffle = shuffle;
    }

    public final so.a_2 buildResult(List list) {
        int mode = this.mode;
        boolean shuffle = this.shuffle;
        WallpaperStore wallpaperStore = this.repository;
        switch (mode) {
            case 0: {
                List pictures = WallpaperStore.buildShuffledStates(wallpaperStore, list, new HashMap<>());
                // Mode 0 works synchronously. Without shuffle the pictures are ordered by
                // comparator SwitchComparator(11); with shuffle they are returned in collected order.
                return dk.a_2.b(!shuffle ? CollectionsKt.sortedWith(pictures, new ordering.SwitchComparator(11)) : pictures);
            }
            default:
                // Every other mode defers the work to WallpaperScanLambda.
                return ie.e_2.I(new WallpaperScanLambda(list, wallpaperStore, shuffle));
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches do the same thing, because buildResult itself switches on mode.
        switch (this.mode) {
            case 0:
                return buildResult((List) obj);
            default:
                return buildResult((List) obj);
        }
    }
}
