/*
 * Handles the result of a picker or chooser for the fragment, with kind selecting the mode. Kind 0
 * takes a list of pictures and stores the first one's image under the preference key named by
 * prefKeyRes, or removes that key for an empty list. It then saves and refreshes and schedules a
 * review prompt. Any other kind takes a label string, shows it on one of two scale type buttons
 * and calls applyWallpaperEnabled(false).
 */
package app.wallpaper.setup

import android.widget.Button
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import com.code.domain.app.model.Picture
import com.code.app.utils.ScreenUtils

internal class SettingUpdateHandler(private val fragment: WallpaperSetupFragment, private val prefKeyRes: Int, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(selection: Any?) {
        when (kind) {
            0 -> {
                val values = selection as List<*>
                // Without an activity nothing is written, so the selection is dropped.
                if (fragment.activity != null) {
                    if (values.isEmpty()) {
                        fragment.preferences.edit().remove(fragment.getString(prefKeyRes)).apply()
                    } else {
                        val first = values.first() as Picture
                        fragment.preferences.edit().putString(fragment.getString(prefKeyRes), first.image).apply()
                    }

                    fragment.saveAndRefresh()

                    fragment.activity?.let {
                        ScreenUtils.prepareReview(it)
                        // The prompt is scheduled 300000 ms, that is five minutes, after the
                        // selection.
                        ScreenUtils.showReviewPromptLater(it, 300000L, WallpaperSetupHandler(fragment, 8))
                    }
                }
            }
            else -> {
                val label = selection as String
                // A detached fragment has no context or views to update, so the label is ignored.
                if (fragment.context != null) {
                    // Only the scale type key updates btnScaleType; every other key (the default
                    // wallpapers' scale type) updates btnScaleTypeDefault.
                    if (prefKeyRes == R.string.pref_key_wallpaper_scale_type) {
                        (fragment.binding.btnScaleType as Button).text = label
                    } else {
                        (fragment.binding.btnScaleTypeDefault as Button).text = label
                    }
                    fragment.applyWallpaperEnabled(false)
                }
            }
        }
    }
}
