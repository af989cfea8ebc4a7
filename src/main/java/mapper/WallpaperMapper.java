/*
 * Serves as an RxJava Function whose behaviour is chosen by kind. Kinds 0 and 1, held by the two
 * shared instances, turn a list of WallpaperEntity into wallpapers through mapToWallpapers. Kind 2
 * returns its input unchanged and names itself IdentityFunction in toString. Any other kind treats
 * the input as a system property name and returns that property's value.
 */
package mapper;

import com.code.data.entity.WallpaperEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Function;

public final class WallpaperMapper implements Function {
    public static final WallpaperMapper WALLPAPER_MAPPER=new WallpaperMapper(0);

    public static final WallpaperMapper WALLPAPER_LIST_MAPPER=new WallpaperMapper(1);

    public final  int kind;

    public WallpaperMapper(int kind) {
        this.kind = kind;

    }
    /**
     * Both branches do the same work: each entity's toWallpaper result is added, in iteration
     * order, to a list presized to the input's size; an element that is not a WallpaperEntity
     * throws ClassCastException.
     */
    public final ArrayList mapToWallpapers(List list) {
        switch (kind){
            case 0:
            {

                ArrayList arraylist = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                WallpaperEntity wallpaperentity;
                for(Iterator iterator = list.iterator(); iterator.hasNext(); arraylist.add(wallpaperentity.toWallpaper()))
                    wallpaperentity = (WallpaperEntity)iterator.next();

                return arraylist;
            }

            default:
            {

                ArrayList arraylist1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                WallpaperEntity wallpaperentity1;
                for(Iterator iterator1 = list.iterator(); iterator1.hasNext(); arraylist1.add(wallpaperentity1.toWallpaper()))
                    wallpaperentity1 = (WallpaperEntity)iterator1.next();

                return arraylist1;
            }

        }

    }

    @Override
    public final Object apply(Object list){
        switch (kind){
            case 0:
            {
                return mapToWallpapers((List)list);
            }

            case 1:
            {
                return mapToWallpapers((List)list);
            }
            case 2:
            {
                return list;
            }
        }

        // Reached only for kinds other than 0, 1 and 2, whose input must be a String key; an unset
        // property gives null.
        return System.getProperty((String)list);

    }

    @Override
    public final String toString() {
        // Only kind 2 has its own name; every other kind uses Object's default text.
        switch (kind) {
            case 2:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }
}
