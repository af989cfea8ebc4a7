package app.wallpaper.setup;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries the menu type (0 for album options, 1 for picture options) and the item position for the
 * popup's item click. "Remove" drops that album or picture from the slideshow's stored selection.
 */
public final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final int menuType;
    public final WallpaperSetupFragment fragment;
    public final int position;
    
    public PopupMenuItemListener(final WallpaperSetupFragment fragment, final int position, final int menuType) {
        this.menuType = menuType;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        if (menuType == 0 && itemId == R.id.action_remove_album) {
            final List remaining = remainingItems(fragment.albumListViewModel.getReset().getValue());
            fragment.albumListViewModel.setSelectedAlbums(remaining, new WallpaperSetupCallback(fragment, 0));
            return true;
        }
        if (menuType == 1 && itemId == R.id.action_remove_picture) {
            final List remaining = remainingItems(fragment.pictureListViewModel.getReset().getValue());
            fragment.pictureListViewModel.addSelectedPictures(remaining, new WallpaperSetupCallback(fragment, 3));
            return true;
        }
        return false;
    }

    // The shown list without the "add" button (index 0) and without the item at position.
    private List remainingItems(final Object shown) {
        final ArrayList remaining = new ArrayList();
        if (shown instanceof List) {
            final List items = (List) shown;
            for (int i = 1; i < items.size(); i++) {
                if (i != position) {
                    remaining.add(items.get(i));
                }
            }
        }
        return remaining;
    }
}
