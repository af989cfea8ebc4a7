/*
 * Dispatches a checked-state change by id. For id 0, target is the setup fragment: the listener
 * stores the shuffle preference and, when shuffle is turned on, asks the picture list view model
 * to shuffle the slideshow. Every other id does nothing here.
 */
package app.wallpaper.setup;

import android.widget.CompoundButton;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment;
import com.code.app.view.main.wallpapersetup.picture.WallpaperListPictureViewModel;
import com.google.android.material.chip.Chip;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperSetupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final Object target;
    
    public WallpaperSetupCheckListener(final Object target, final int id) {
        this.id = id;
        this.target = target;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final Object target = this.target;
        switch (this.id) {
            default: {
                // The Chip's own checked-change relay is the material library's, which wires it itself.
                break;
            }
            case 0: {
                // The cast throws ClassCastException unless target is a WallpaperSetupFragment
                // whenever id is 0.
                final WallpaperSetupFragment wallpaperSetupFragment = (WallpaperSetupFragment) target;
                wallpaperSetupFragment.getPreferences().edit().putBoolean(wallpaperSetupFragment.getString(R.string.pref_key_wallpaper_shuffle), isChecked).apply();
                // Turning shuffle off only stores false; nothing else runs.
                if (isChecked) {
                    final WallpaperListPictureViewModel pictureListViewModel = wallpaperSetupFragment.pictureListViewModel;
                    if (pictureListViewModel != null) {
                        pictureListViewModel.shuffleSlideshow();
                        break;
                    }
                    // Reached when pictureListViewModel was never set; the helper throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // executed.
                    Intrinsics.throwUninitializedPropertyAccessException("pictureListViewModel");
                    throw null;
                }
                break;
            }
        }
    }
}
