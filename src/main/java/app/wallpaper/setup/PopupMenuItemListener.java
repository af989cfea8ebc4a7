package app.wallpaper.setup;

import androidx.appcompat.widget.s2_2;

import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment;

/**
 * Carries the menu type (0 for album options, 1 for picture options) and the item position for the
 * popup's item click.
 */
public final class PopupMenuItemListener implements s2_2 {
    public final int menuType;
    public final WallpaperSetupFragment fragment;
    public final int position;
    
    public PopupMenuItemListener(final WallpaperSetupFragment fragment, final int position, final int menuType) {
        this.menuType = menuType;
        this.fragment = fragment;
        this.position = position;
    }
}
