/*
 * Does one of two jobs for one WallpaperListFragment, chosen by index. Index 0 tells the
 * activity-scoped MainListener whether a full or an album wallpaper list changed, and any other
 * index returns the fragment's own WallpaperListViewModel. Both paths read the fragment's
 * viewModelFactory, so it must be set first.
 */
package app.wallpaper.list

import com.code.app.view.main.wallpaperlist.WallpaperListFragment
import com.code.app.view.main.wallpaperlist.WallpaperListViewModel
import factory.ViewModelFactory
import androidx.lifecycle.ViewModelProvider
import norvolio.MainListener

/**
 * Index 0 reports a wallpaper state change to the activity's [MainListener];
 * any other index creates the fragment's [WallpaperListViewModel].
 */
class WallpaperListInitializer(
    private val fragment: WallpaperListFragment,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // When the fragment has no activity, nothing is reported, but Unit is still
                // returned.
                if (fragment.activity != null) {
                    val vmf: ViewModelFactory = fragment.viewModelFactory
                    // The activity is the owner, so every fragment of that activity shares this
                    // MainListener.
                    val provider =
                        ViewModelProvider(
                            fragment.activity!!,
                            vmf,
                        )
                    val `object` = provider.get(
                        MainListener::class.java,
                    ) as MainListener
                    // A null byAlbum gives "wallpaper_state_change", and any album gives
                    // "wallpaper_album_state_change".
                    `object`.state.setValue(
                        if (fragment.viewModel.byAlbum == null) {
                            "wallpaper_state_change"
                        } else {
                            "wallpaper_album_state_change"
                        },
                    )
                }

                return Unit
            }

            else -> {
                val vmf2: ViewModelFactory = fragment.viewModelFactory
                // The fragment is the owner, so repeated calls return that fragment's same view
                // model.
                val provider2 =
                    ViewModelProvider(
                        fragment,
                        vmf2,
                    )
                return provider2.get(
                    WallpaperListViewModel::class.java,
                ) as WallpaperListViewModel
            }
        }
    }
}
