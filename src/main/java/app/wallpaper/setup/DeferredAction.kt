/*
 * A no-argument callback whose behavior is chosen by kind: 0 opens the fragment's picture picker,
 * and any other kind returns an entry from the owner's valueParameters at index.
 */
package app.wallpaper.setup

import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import sl.k0_2

internal class DeferredAction(private val owner: Any, private val index: Int, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val captured = owner as WallpaperSetupFragment
                // Here index is passed on as the preference key resource that the handler writes
                // the picked picture to.
                val handler = SettingUpdateHandler(captured, index, 0)
                WallpaperSetupFragment.pickPictures(captured, handler, 1)
                Unit
            }
            else -> {
                val lambda = owner as sl.d_2
                val selectedRef = lambda.valueParameters[index]
                @Suppress("UNCHECKED_CAST")
                selectedRef as k0_2
            }
        }
    }
}
