/*
 * reload reads the slideshow's wallpapers on the IO dispatcher and hands either the list or the
 * error to WallpaperListLoader together with the start time. filterSortList then derives the shown
 * list from originalList, filterBy and sortBy. saveWallpaperStates writes active flags the same
 * way and reports through ResultCallback. isChildUri decides album membership from URIs. Results
 * reach the view through ListViewModel's loading and reset.
 */
package com.code.app.view.main.wallpaperlist

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.list.ListViewModel
import app.picture.DefaultPictureUseCase
import app.wallpaper.WallpaperStore
import app.wallpaper.list.ResultCallback
import app.wallpaper.list.WallpaperListLoader
import com.angolix.android.wallpaper.slideshow.R
import com.code.domain.app.model.Album
import com.code.domain.app.model.Wallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The wallpapers tab: the slideshow's wallpapers (the chosen albums and pictures, with their saved
 * states from wallpaper_states.json), optionally of one album,
 * filtered by their active state and sorted. reset receives the shown list.
 */
class WallpaperListViewModel(private val useCase: DefaultPictureUseCase) : ListViewModel() {
    /** The album whose wallpapers are shown, or null for all. */
    var byAlbum: Album? = null

    /** A sort menu item id. */
    var sortBy: Int = R.id.action_sort_created_at_desc

    /** A filter menu item id. */
    var filterBy: Int = R.id.action_filter_none

    /** The loaded list, after the album filter and before filterBy and sortBy. */
    var originalList: List<Wallpaper> = ArrayList()

    /**
     * Recomputed on every access from useCase.params, which must be a mapper.WallpaperStore or the
     * cast throws.
     */
    private val store: WallpaperStore
        get() = (useCase.params as mapper.WallpaperStore).dataStore

    override fun fetch() {
    }

    override fun reload() {
        // loading is set before the coroutine starts, and startTime is taken before the work and
        // passed to WallpaperListLoader with the result.
        loading.value = true
        val startTime = System.currentTimeMillis()
        viewModelScope.launch {
            var wallpapers: List<Wallpaper>? = null
            var error: Throwable? = null
            try {
                wallpapers = withContext(Dispatchers.IO) {
                    // blockingFirst waits on the IO thread for the flow's first emission; any
                    // exception it throws is caught below and passed on as error, with a null
                    // list.
                    @Suppress("UNCHECKED_CAST")
                    store.getPictureFlow(true).blockingFirst() as List<Wallpaper>
                }
            } catch (e: Throwable) {
                error = e
            }
            // This runs back in the coroutine's main-thread context after withContext returns, so
            // the loader is called once with either the list or the error.
            WallpaperListLoader(startTime, this@WallpaperListViewModel).invoke(wallpapers, error)
        }
    }

    /** Applies filterBy and sortBy to originalList and posts the result to reset. */
    fun filterSortList() {
        val filtered = when (filterBy) {
            // Filtering happens before sorting, so the sort only touches the kept items; an
            // unknown filter id keeps every item.
            R.id.action_filter_active -> originalList.filter { it.active }
            R.id.action_filter_inactive -> originalList.filter { !it.active }
            else -> originalList
        }
        val sorted = when (sortBy) {
            // Titles are lowercased so the A-Z order ignores case; for example, "beach" and
            // "Apple" come out as "Apple", "beach".
            R.id.action_sort_a_z -> filtered.sortedBy { it.title.lowercase() }
            R.id.action_sort_z_a -> filtered.sortedByDescending { it.title.lowercase() }
            // The created-at sorts go by modifiedAt, and sortedBy is stable, so items with equal
            // values keep their loaded order.
            R.id.action_sort_created_at_asc -> filtered.sortedBy { it.modifiedAt }
            R.id.action_sort_created_at_desc -> filtered.sortedByDescending { it.modifiedAt }
            else -> filtered
        }
        // A new ArrayList is posted, so reset never holds the same list object that originalList
        // refers to, even when neither filter nor sort changes anything.
        reset.value = ArrayList(sorted)
    }

    /**
     * Merges the active flags (path to active) into the slideshow's states and saves them to
     * wallpaper_states.json, then runs callback on the main thread.
     */
    fun saveWallpaperStates(states: Map<String, Boolean>, callback: () -> Any?) {
        viewModelScope.launch {
            var error: Throwable? = null
            try {
                withContext(Dispatchers.IO) { store.getPicturesByState(states).blockingFirst() }
            } catch (e: Throwable) {
                error = e
            }
            // ResultCallback receives error == null as the success flag, plus the error itself.
            ResultCallback(0, callback).invoke(error == null, error)
        }
    }

    /**
     * Whether a picture (uri, with its parent document uri) lies in the album folder albumUri.
     */
    fun isChildUri(albumUri: Uri?, uri: Uri?, parentUri: Uri?): Boolean {
        if (albumUri == null) {
            return false
        }
        // A matching parent URI decides at once. Otherwise the picture's URI string must start
        // with the album's string followed by a plain "/" or an encoded "%2F"; for example, album
        // "a" matches "a/b.jpg" and "a%2Fb.jpg" but not "ab%2Fc.jpg".
        if (parentUri != null && parentUri == albumUri) {
            return true
        }
        val album = albumUri.toString()
        // A null picture URI is never a child.
        val child = uri?.toString() ?: return false
        return child.startsWith("$album/") || child.startsWith("$album%2F")
    }
}
