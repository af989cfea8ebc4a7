/*
 * Takes a wallpaper load result as a value and error pair and logs any error. It stores the list
 * in the view model, keeping only the selected album's wallpapers if there is one, then has it
 * filter and sort. A null list, as after a failure, becomes an empty list.
 */
package app.wallpaper.list

import android.net.Uri
import com.code.app.view.main.wallpaperlist.WallpaperListViewModel
import com.code.domain.app.model.Wallpaper
import logging.AppLog
import java.io.File

/**
 * Keeps only the wallpapers of the selected album, if any, and hands the list to the view model.
 */
class WallpaperListLoader(
    startTime: Long,
    private val viewModel: WallpaperListViewModel,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(
        value: Any?,
        error: Any?,
    ) {
        val wallpapers = value as List<Wallpaper>?
        val throwable = error as Throwable?
        if (throwable != null) {
            AppLog.logger.logError()
        }
        val endTime = System.currentTimeMillis()
        AppLog.logger.log()
        var availableList = if (wallpapers != null) wallpapers.toMutableList() else mutableListOf()
        if (viewModel.byAlbum != null) {
            val albumList = mutableListOf<Wallpaper>()
            for (wallpaper in availableList) {
                // A wallpaper at /sdcard/Trip/a.jpg has parent /sdcard/Trip and matches an album
                // with that path; otherwise isChildUri decides from the album uri and the
                // wallpaper's uri and parent uri.
                val isAlbum =
                    File(
                        wallpaper.path,
                    ).parent == viewModel.byAlbum?.path
                val belongsToAlbum = isAlbum ||
                    viewModel.isChildUri(
                        viewModel.byAlbum?.uri?.let { Uri.parse(it) },
                        wallpaper.uri,
                        wallpaper.parentUri,
                    )
                if (belongsToAlbum) {
                    albumList.add(wallpaper)
                }
            }

            availableList = albumList
        }

        // This is set before filterSortList is called, so that call sees the new list.
        viewModel.originalList = availableList
        viewModel.filterSortList()
    }
}
