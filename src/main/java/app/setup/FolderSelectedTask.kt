/*
 * A suspend function object that a coroutine launch can run; invoke ignores its scope and calls
 * albumAddJob with the fragment and folder fixed at construction.
 */
package app.setup

import app.wallpaper.setup.albumAddJob
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import kotlinx.coroutines.CoroutineScope

/** Adds the folder that the user chose in the system picker as an album. */
internal class FolderSelectedTask(
    private val fragment: WallpaperSetupFragment,
    private val folder: String,
    // The continuation slot of the launching call; the task needs none.
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = albumAddJob(fragment, folder)
}
