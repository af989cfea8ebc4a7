/*
 * Maps data-binding layout tags to layout resource ids for seven list-item layouts.
 */
package app.startup;

import com.angolix.android.wallpaper.slideshow.R;

import java.util.HashMap;

public abstract class LayoutIdLookup {
    public static final HashMap LAYOUT_IDS = new HashMap<>(7);

    static {
        // Each key is "layout/" plus the layout name plus "_0", so "layout/list_item_album_0" maps
        // to R.layout.list_item_album. A tag outside these seven gets null from get.
        LAYOUT_IDS.put("layout/list_item_album_0", R.layout.list_item_album);
        LAYOUT_IDS.put("layout/list_item_app_0", R.layout.list_item_app);
        LAYOUT_IDS.put("layout/list_item_more_0", R.layout.list_item_more);
        LAYOUT_IDS.put("layout/list_item_more_app_0", R.layout.list_item_more_app);
        LAYOUT_IDS.put("layout/list_item_picker_0", R.layout.list_item_picker);
        LAYOUT_IDS.put("layout/list_item_picture_0", R.layout.list_item_picture);
        LAYOUT_IDS.put("layout/list_item_wallpaper_0", R.layout.list_item_wallpaper);
    }
}
