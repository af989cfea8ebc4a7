/*
 * Routes clicks on the wallpaper setup screen to fragment actions by id. Id 0 toggles the enabled
 * state, may show the foreground alert, and saves. Ids 7 and 8 go through the storage permission
 * request with a DeferredAction for the home or lock default key. Ids 2 to 6, and any unlisted id,
 * open showChoiceDialog with a title, a titles array, a values array, a preference key, a value
 * type and a handler. Id 1 builds a numeric input dialog for the minimum image size.
 */
package app.wallpaper.setup;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogDismissListener;
import app.dialog.EditorActionListener;
import app.storage.DialogButtonListener;
import app.ui.ColorHelper;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment;

public final class WallpaperSetupClickListener implements View.OnClickListener {
    public final int id;
    public final WallpaperSetupFragment fragment;
    
    public WallpaperSetupClickListener(final WallpaperSetupFragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final WallpaperSetupFragment fragment = this.fragment;
        switch (this.id) {
            case 0: {
                WallpaperSetupFragment.toggleWallpaperEnabled(fragment);
                // Read after toggleWallpaperEnabled, so whether the alert appears depends on the
                // state that call leaves behind.
                if (fragment.getPreferences().getBoolean(fragment.getString(R.string.pref_key_wallpaper_enabled), false)) {
                    fragment.showForegroundAlertIfNeeded();
                }
                // Runs whether or not the alert was shown.
                fragment.saveAndRefresh();
                break;
            }
            case 8: {
                WallpaperSetupFragment.requestStoragePermission(fragment, new DeferredAction(fragment, R.string.pref_key_wallpaper_lock_default, 0));
                break;
            }
            case 7: {
                WallpaperSetupFragment.requestStoragePermission(fragment, new DeferredAction(fragment, R.string.pref_key_wallpaper_home_default, 0));
                break;
            }
            case 6: {
                // Id 6 edits the scale type key, while the default branch edits the scale type
                // default key with the same titles and values.
                fragment.showChoiceDialog(R.string.label_scale_type, R.array.pref_wallpaper_scale_type_titles, R.array.pref_wallpaper_scale_type_values, R.string.pref_key_wallpaper_scale_type, String.class, new SettingUpdateHandler(fragment, R.string.pref_key_wallpaper_scale_type, 1));
                break;
            }
            case 5: {
                fragment.showChoiceDialog(R.string.label_wallpaper_type, R.array.pref_wallpaper_type_titles, R.array.pref_wallpaper_type_values, R.string.pref_key_wallpaper_type, String.class, new WallpaperSetupHandler(fragment, 7));
                break;
            }
            case 4: {
                // Ids 3 and 4 open the same interval dialog, and their values are parsed as long
                // before storing.
                fragment.showChoiceDialog(R.string.label_interval, R.array.pref_wallpaper_frequency_titles, R.array.pref_wallpaper_frequency_values, R.string.pref_key_wallpaper_interval, Long.TYPE, new WallpaperSetupHandler(fragment, 6));
                break;
            }
            case 3: {
                fragment.showChoiceDialog(R.string.label_interval, R.array.pref_wallpaper_frequency_titles, R.array.pref_wallpaper_frequency_values, R.string.pref_key_wallpaper_interval, Long.TYPE, new WallpaperSetupHandler(fragment, 6));
                break;
            }
            case 2: {
                // The screen-state choice is stored as a raw string.
                fragment.showChoiceDialog(R.string.label_screen_state_change, R.array.pref_wallpaper_screen_state_titles, R.array.pref_wallpaper_screen_state_values, R.string.pref_key_wallpaper_screen_state_change, String.class, new WallpaperSetupHandler(fragment, 5));
                break;
            }
            case 1: {
                final FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    final WallpaperSetupHandler onDismiss = new WallpaperSetupHandler(fragment, 4);
                    // No dialog is built while the activity is finishing, so the dismiss handler
                    // created above is then never attached.
                    if (!activity.isFinishing()) {
                        // Holds the dialog so the editor action can close it
                        final androidx.appcompat.app.n_2[] dialogHolder = new androidx.appcompat.app.n_2[1];
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width field
                        // only as tall as its text.
                        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                        // Both side margins are set to the text_margin dimension in pixels.
                        params.rightMargin = params.leftMargin = activity.getResources()
                                .getDimensionPixelSize(R.dimen.text_margin);
                        final EditText input = new EditText(activity);
                        input.setLayoutParams(params);
                        input.setSingleLine(true);
                        // Numeric input
                        input.setInputType(2);
                        // From API 23 the text color comes from ColorHelper; below that it comes
                        // from getColor(int), which takes no theme.
                        if (Build.VERSION.SDK_INT >= 23) {
                            input.setTextColor(ColorHelper.getTextPrimaryColor(activity.getResources()));
                        }
                        else {
                            input.setTextColor(activity.getResources().getColor(R.color.colorTextPrimary));
                        }
                        input.setHint(R.string.hint_image_size);
                        // The listener receives the holder array instead of the dialog, because
                        // the dialog does not exist until create() runs.
                        input.setOnEditorActionListener(new EditorActionListener(dialogHolder));
                        final ViewGroup container = new FrameLayout(activity);
                        container.addView(input);
                        final androidx.appcompat.app.m_2 builder = new androidx.appcompat.app.m_2(activity,
                                R.style.AppTheme_Alert).setView(container)
                                .setPositiveButton(R.string.btn_submit, new DialogButtonListener(3))
                                .setNegativeButton(R.string.btn_cancel, new DialogButtonListener(4));
                        final androidx.appcompat.app.i_2 titleParams = builder.a;
                        titleParams.d = titleParams.a.getText(R.string.label_min_size);
                        final androidx.appcompat.app.i_2 messageParams = builder.a;
                        messageParams.f = messageParams.a.getText(R.string.message_enter_image_min_size);
                        final androidx.appcompat.app.n_2 dialog = builder.create();
                        dialog.show();
                        // The holder is filled only after the dialog is created and shown; from
                        // then on the editor listener can reach the dialog.
                        dialogHolder[0] = dialog;
                        // The dismiss listener receives the input field and the id-4 handler, so
                        // it can read the typed value whichever button closed the dialog.
                        dialog.setOnDismissListener(new DialogDismissListener(onDismiss, input));
                    }
                }
                break;
            }
            default: {
                fragment.showChoiceDialog(R.string.label_scale_type, R.array.pref_wallpaper_scale_type_titles, R.array.pref_wallpaper_scale_type_values, R.string.pref_key_wallpaper_scale_type_default, String.class, new SettingUpdateHandler(fragment, R.string.pref_key_wallpaper_scale_type_default, 1));
                break;
            }
        }
    }
}
