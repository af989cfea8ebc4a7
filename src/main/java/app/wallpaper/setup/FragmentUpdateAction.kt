/*
 * Wraps a showPicturePicker call with fixed arguments so it can be run later as a plain
 * no-argument function.
 */
package app.wallpaper.setup

import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment

internal class FragmentUpdateAction(private val fragment: WallpaperSetupFragment, private val showLoading: Boolean, private val flag: Boolean, private val callback: (Any?) -> Unit) : () -> Unit {

    override fun invoke() {
        fragment.showPicturePicker(showLoading, flag, callback)
    }
}
