/*
 * Watches shared preference changes and calls updateServiceStatus on the setup fragment when the
 * changed key is the wallpaper-enabled key.
 */
package app.wallpaper.setup;

import android.content.Context;
import android.content.SharedPreferences;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperSetupPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final WallpaperSetupFragment fragment;
    
    public WallpaperSetupPrefListener(final WallpaperSetupFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        final WallpaperSetupFragment fragment = this.fragment;
        final Context context = fragment.getContext();
        // A detached fragment gives null for the key name, so while detached only a null key
        // triggers the refresh.
        if (Intrinsics.areEqual(key, (context != null) ? context.getString(R.string.pref_key_wallpaper_enabled) : null)) {
            fragment.updateServiceStatus();
        }
    }
}
