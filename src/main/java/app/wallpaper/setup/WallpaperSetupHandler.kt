/*
 * Receives results from pickers, dialogs and text choices on the wallpaper setup screen and
 * applies them, with kind choosing both the expected argument type and the action. Kinds 0 to 2
 * cast the argument to a list and go through handleList, and kinds 4 to 7 cast it to a String and
 * go through handleText. Kind 3 configures an AlertBuilder, and any other kind expects a Boolean;
 * an argument of the wrong type throws ClassCastException. Results end in preference writes, label
 * refreshes, rescheduling through AppHelpers, or a WallpaperSetupCallback that reports the change
 * back through the fragment.
 */
package app.wallpaper.setup

import android.app.TimePickerDialog
import android.os.Build
import android.widget.Button
import app.ads.RandomAdShower
import app.startup.SheetActions
import app.startup.WallpaperScheduler
import app.ui.PickerItem
import app.wallpaper.WallpaperHelper
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import com.code.domain.app.model.Album
import com.code.app.utils.AppHelpers
import com.code.app.utils.ScreenUtils
import dialogs.AlertAction
import dialogs.AlertBuilder
import ui.SheetLauncher
import prefs.PreferenceUtils.getPrefs

class WallpaperSetupHandler(
    val activityHost: WallpaperSetupFragment,
    // Selects which handler invoke() runs
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (kind) {
            0 -> handleList(any as List<Any?>?)
            1 -> handleList(any as List<Any?>?)
            2 -> handleList(any as List<Any?>?)
            3 -> {
                // Because cancelable is false, back presses and outside touches do not dismiss
                // this dialog, and its positive button carries WallpaperSetupCallback kind 9,
                // which increments foreground_alert_count.
                val builder = any as AlertBuilder

                builder.titleRes = com.angolix.android.wallpaper.slideshow.R.string.title_dialog_foreground_alert
                builder.messageRes = com.angolix.android.wallpaper.slideshow.R.string.message_dialog_foreground_message
                builder.cancelable = false
                builder.dialogBuilder.setPositiveButton(
                    com.angolix.android.wallpaper.slideshow.R.string.btn_got_it,
                    AlertAction(2, WallpaperSetupCallback(activityHost, 9))
                )
            }
            4 -> handleText(any as String)
            5 -> handleText(any as String)
            6 -> handleText(any as String)
            7 -> handleText(any as String)
            else -> run {
                // Only a false result may show an interstitial, and nothing happens when the
                // interstitial holder is empty or the fragment is detached.
                val confirmed = any as Boolean
                if (!confirmed) {
                    val hostActivity = activityHost.activity
                    if (hostActivity != null) {
                        (activityHost.adManager.interstitial.get() as RandomAdShower?)
                            ?.maybeShowAd(3, hostActivity)
                    }
                }
            }
        }
    }

    /**
     * This method branches on kind again, so calling it directly on a handler whose kind is not 0
     * or 1 takes the last branch.
     */
    fun handleList(list: List<Any?>?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a non-null list of PickerItem entries and keeps only selected items
                // that wrap an Album; for example, three items of which two are selected albums
                // give a list of two. Callback kind 7 then posts the change and starts the
                // service.
                val results = list!!
                val albums = (results as List<PickerItem>)
                    .filter { it.selected && it.item is Album }
                    .map { it.item as Album }
                activityHost.albumListViewModel.setSelectedAlbums(albums, WallpaperSetupCallback(activityHost, 7))
            }
            // Kind 1 ignores the list contents and only refreshes the default wallpapers when a
            // result arrived.
            1 -> if (list != null) {
                activityHost.updateDefaultWallpapers()
            }
            else -> {
                // This branch requires a non-null list and adds pictures only while the fragment
                // is attached; callback kind 3 then reloads the pictures and starts the service.
                val pictures = list!!
                if (activityHost.context != null) {
                    activityHost.pictureListViewModel.addSelectedPictures(pictures, WallpaperSetupCallback(activityHost, 3))
                }
            }
        }
    }

    fun handleText(value: String) {
        when (kind) {
            // The text is read as a minimum image size: "800" stores 800, while "abc" (parsed as
            // -1) or "-5" shows an error toast and leaves the stored value unchanged. Empty text
            // does nothing.
            4 -> if (value.isNotEmpty()) {
                val minSize = value.toIntOrNull() ?: -1
                if (minSize >= 0) {
                    activityHost.preferences.edit()
                        .putInt("image_min_size", minSize)
                        .apply()
                    activityHost.updateMinSizeLabel()
                } else {
                    activityHost.context?.let {
                        ScreenUtils.showToast(it, com.angolix.android.wallpaper.slideshow.R.string.error_invalid_min_size, 0)
                    }
                }
            }
            // This refreshes the screen-state label and reschedules only while the wallpaper is
            // enabled, so the new choice takes effect on the running schedule.
            5 -> if (activityHost.context != null) {
                activityHost.updateScreenStateLabel()

                if (activityHost.preferences.getBoolean(activityHost.getString(com.angolix.android.wallpaper.slideshow.R.string.pref_key_wallpaper_enabled), false)) {
                    AppHelpers.rescheduleWallpaper(activityHost.context)
                }
            }
            6 -> {
                val hostContext = activityHost.context ?: return
                (activityHost.binding.btnInterval as Button).text = value
                if (WallpaperScheduler.isDailyInterval(hostContext)) {
                    val prefs = hostContext.getPrefs()
                    // A value of -1 marks an unset time, and only the hour is tested; with no
                    // saved time, 00:00 is stored and the picker opens at midnight.
                    var hourOfDay = prefs.getInt("wallpaper_everyday_at_hour", -1)
                    var minute = prefs.getInt("wallpaper_everyday_at_minute", -1)
                    if (hourOfDay < 0) {
                        hourOfDay = 0
                        minute = 0
                        hostContext.getPrefs().edit()
                            .putInt("wallpaper_everyday_at_hour", hourOfDay)
                            .putInt("wallpaper_everyday_at_minute", minute)
                            .apply()
                    }
                    activityHost.updateIntervalLabel(value)
                    // The dialog runs in 12-hour mode because its fifth argument is false, and the
                    // chosen time goes to EverydayTimeSetListener.
                    activityHost.activity?.let { hostActivity ->
                        TimePickerDialog(
                            hostActivity,
                            EverydayTimeSetListener(activityHost, value, hostActivity),
                            hourOfDay,
                            minute,
                            false,
                        ).apply {
                            setTitle(com.angolix.android.wallpaper.slideshow.R.string.title_select_time)
                        }.show()
                    }
                } else {
                    // Non-daily intervals take effect at once: the fragment's wallpaper state and
                    // notification switch are refreshed, and an enabled scheduler is rescheduled.
                    activityHost.applyWallpaperEnabled(false)
                    activityHost.updateNotificationSwitch()
                    if (WallpaperScheduler.isEnabled(hostContext)) {
                        AppHelpers.rescheduleWallpaper(hostContext)
                        // The sheet is offered on API 31 and later only when no foreground alert
                        // was shown this time, and the request_dynamic_color_settings flag written
                        // below keeps it from being offered again.
                        if (!activityHost.showForegroundAlertIfNeeded() && Build.VERSION.SDK_INT >= 31) {
                            val activity = activityHost.activity
                            if (activity != null && !activity.getPrefs().getBoolean("request_dynamic_color_settings", false)) {
                                activityHost.activity?.let { hostActivity ->
                                    SheetLauncher.show(hostActivity, SheetActions(hostActivity, 1))
                                    hostActivity.getPrefs().edit().putBoolean("request_dynamic_color_settings", true).apply()
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Kind 7 sets the wallpaper-type button text, saves and refreshes, and when the
                // wallpaper is enabled reschedules and shows an interstitial seeded from the app
                // config's adSeed.
                if (activityHost.context != null) {
                    (activityHost.binding.btnWallpaperType as Button).text = value

                    activityHost.applyWallpaperEnabled(false)
                    activityHost.saveAndRefresh()

                    if (activityHost.preferences.getBoolean(activityHost.getString(com.angolix.android.wallpaper.slideshow.R.string.pref_key_wallpaper_enabled), false)) {
                        AppHelpers.rescheduleWallpaper(activityHost.context)
                        val hostActivity = activityHost.activity
                        if (hostActivity != null) {
                            activityHost.adManager.showInterstitial(WallpaperHelper.loadAppConfig(null).adSeed, hostActivity)
                        }
                    }
                }
            }
        }
    }
}
