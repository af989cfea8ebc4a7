/*
 * kind picks one of two orders, each casting both arguments to WallpaperEntity; any other kind
 * throws on the first compare.
 */
package ordering;

import com.code.data.entity.WallpaperEntity;

import java.util.Comparator;

/**
 * Comparator whose order is chosen by kind, over wallpaper entities. Kind 10: by shuffle index,
 * lowest first. Kind 11 (the slideshow's order without shuffle): by path, so pictures of one
 * folder stay together in file-name order.
 */
public final class SwitchComparator implements Comparator<Object> {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 10:
                // Integer.compare is used so no subtraction can overflow; example: shuffle indexes
                // 3 and 7 give a negative result.
                return Integer.compare(((WallpaperEntity) a).getShuffleIndex(), ((WallpaperEntity) b).getShuffleIndex());
            case 11:
                // This is case-sensitive String order: "/a/10.jpg" comes before "/a/2.jpg", and
                // "B" before "a".
                return ((WallpaperEntity) a).getPath().compareTo(((WallpaperEntity) b).getPath());
            default:
                throw new UnsupportedOperationException("SwitchComparator kind " + kind);
        }
    }
}
