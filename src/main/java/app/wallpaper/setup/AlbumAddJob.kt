/*
 * Loads an album for a folder id on the IO dispatcher and hands any non-null result to the
 * fragment's album view model as a one-item selection.
 */
package app.wallpaper.setup

import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import com.code.domain.app.model.Album
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun albumAddJob(fragment: WallpaperSetupFragment, albumId: String) {

    // A detached fragment has no context, so nothing is loaded or added.
    val album = fragment.context?.let {
        withContext(Dispatchers.IO) {
            AlbumFromFolderCoroutine(it, albumId, null).invokeSuspend(Unit) as Album?
        }
    }

    if (album != null) {
        fragment.albumListViewModel.addSelectedAlbums(arrayListOf(album), WallpaperSetupCallback(fragment, 0))
    }
}
