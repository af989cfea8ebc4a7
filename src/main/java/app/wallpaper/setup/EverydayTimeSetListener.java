/*
 * Handles the time picked for the daily wallpaper change. It stores the hour and minute under the
 * wallpaper_everyday_at_hour and wallpaper_everyday_at_minute keys. It then has the setup fragment
 * refresh the interval label with the captured title, call applyWallpaperEnabled with false and
 * refresh the notification switch. Finally it hands the activity to ScreenUtils.prepareReview.
 */
package app.wallpaper.setup;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentActivity;

import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment;

/**
 * The fragment, title and activity are captured when the listener is built and are used unchanged
 * on every time pick.
 */
public final class EverydayTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final WallpaperSetupFragment fragment;
    public final String title;
    public final FragmentActivity activity;
    
    public EverydayTimeSetListener(final WallpaperSetupFragment fragment, final String title, final FragmentActivity activity) {
        this.fragment = fragment;
        this.title = title;
        this.activity = activity;
    }
    
    @Override
    public final void onTimeSet(final TimePicker timePicker, final int hourOfDay, final int minute) {
        final WallpaperSetupFragment fragment = this.fragment;
        final String title = this.title;
        final FragmentActivity activity = this.activity;
        a7.b_2.v(new Object[0]);
        final SharedPreferences.Editor edit = fragment.getPreferences().edit();
        edit.putInt("wallpaper_everyday_at_hour", hourOfDay);
        edit.putInt("wallpaper_everyday_at_minute", minute);
        // apply() writes to disk asynchronously, but it updates the in-memory preferences at once,
        // so reads made by the refresh calls below already see the new hour and minute.
        edit.apply();
        fragment.updateIntervalLabel(title);
        fragment.applyWallpaperEnabled(false);
        fragment.updateNotificationSwitch();
        com.code.app.utils.ScreenUtils.prepareReview(activity);
    }
}
