/*
 * Reacts to the notification switch. It stores the checked state under the notification preference
 * key and sets the scheduler's foreground mode from WallpaperScheduler.shouldNotify, then calls
 * checkAndRun with false. When shouldNotify reports false and the stable-foreground alert is not
 * disabled, it shows a StableServiceAlert built with the stored alert counter.
 */
package app.wallpaper.setup;

import android.content.Context;
import android.widget.CompoundButton;

import app.startup.WallpaperScheduler;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment;
import androidx.appcompat.view.ContextThemeWrapper;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final WallpaperSetupFragment fragment;
    public final Context context;
    
    public NotificationToggleListener(final WallpaperSetupFragment fragment, final Context context) {
        this.fragment = fragment;
        this.context = context;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final WallpaperSetupFragment fragment = this.fragment;
        final Context context = this.context;
        // Written before the scheduler calls; apply() updates the in-memory preferences
        // immediately, so any preference reads made afterwards see the new switch state.
        fragment.getPreferences().edit().putBoolean(fragment.getString(R.string.pref_key_wallpaper_notification), isChecked).apply();
        final WallpaperScheduler instance = WallpaperScheduler.INSTANCE;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // listener expects an attached fragment.
        final Context requireContext = fragment.requireContext();
        WallpaperScheduler.setServiceForeground(context, WallpaperScheduler.shouldNotify(requireContext));
        instance.checkAndRun(context, false);
        final boolean alertDisabled = fragment.getPreferences().getBoolean("disable_stable_foreground_service_alert", false);
        // Defaults to 0 when nothing has been stored and is passed to the alert unchanged.
        final int alertCounter = fragment.getPreferences().getInt("disable_stable_foreground_service_alert_counter", 0);
        if (!WallpaperScheduler.shouldNotify(context) && !alertDisabled) {
            // The alert is styled with AppTheme_Alert through a ContextThemeWrapper around the
            // captured context.
            dialogs.AlertBuilder.show(new ContextThemeWrapper(context, R.style.AppTheme_Alert), new StableServiceAlert(alertCounter, fragment)).show();
        }
    }
}
