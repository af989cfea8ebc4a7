/*
 * Handles a gallery query result in one of two roles, picked by kind. Kind 1 rotates to the next
 * active wallpaper, applies the current one, refreshes the resizable widget and fails the
 * completer on errors or an empty list. When that rotation wraps past the end of a list of two or
 * more, it queries again with a kind 0 callback, which only writes the next-wallpaper markers to
 * preferences.
 */
package app.wallpaper

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.widget.WallpaperNextResizableWidget
import com.code.app.worker.WallpaperWorker
import com.code.domain.app.model.Wallpaper
import wallpaperquery.WallpaperQuery
import app.future.ResultCompleter
import logging.AppLog
import app.startup.WallpaperScheduler
import app.work.Results
import kotlin.jvm.internal.Lambda

class WallpaperUpdateCallback private constructor(
    val kind: Int,
    val target: Any?,
    val worker: Any?,
    val preferences: SharedPreferences,
    val reload: Boolean
) : Lambda<Unit>(2), Function2<Any?, Throwable?, Unit> {
    /**
     * Kind 0: target is the list to pick from and worker the wallpaper now being applied.
     */
    constructor(reload: Boolean, list: ArrayList<Wallpaper>, preferences: SharedPreferences, wallpaper: Wallpaper) : this(0, list, wallpaper, preferences, reload)
    /**
     * Kind 1: target receives failure results and worker supplies the context, gallery interactor
     * and crash reporter.
     */
    constructor(target: ResultCompleter, worker: WallpaperWorker, preferences: SharedPreferences, reload: Boolean) : this(1, target, worker, preferences, reload)

    /**
     * Swaps the argument order into applyResult; a null list passes through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: Any?, error: Throwable?) { applyResult(error, list as List<Wallpaper>?) }

    fun applyResult(e: Throwable?, list: List<Wallpaper>?) {
        when (kind) {
            0 -> {
                if (e != null) AppLog.tree.log()
                // Without reload, the list stored at construction is used and the query result is
                // ignored.
                if (!reload) {
                    @Suppress("UNCHECKED_CAST")
                    val wallpapers = target as List<Wallpaper>
                    val wallpaper = worker as Wallpaper
                    // Skips wallpapers matching the current one, meaning the same path with either
                    // no uri or the same uri; if every item matches, the first is taken. Without a
                    // uri, the path is stored as the uri marker.
                    val wallpaper1 = wallpapers.firstOrNull { !(it.path == wallpaper.path && (it.uri == null || it.uri == wallpaper.uri)) } ?: wallpapers.first()
                    preferences.edit().putString("wallpaper_next_file", wallpaper1.path).putString("wallpaper_next_uri", wallpaper1.uri?.toString() ?: wallpaper1.path).apply()
                    return
                }
                // With reload, the freshly queried list is used, and nothing is written if it is
                // null or empty.
                if (list == null) return
                val wallpaper = worker as Wallpaper
                if (list.isEmpty()) return
                val wallpaper1 = list.firstOrNull { !(it.path == wallpaper.path && (it.uri == null || it.uri == wallpaper.uri)) } ?: list.first()
                preferences.edit().putString("wallpaper_next_file", wallpaper1.path).putString("wallpaper_next_uri", wallpaper1.uri?.toString() ?: wallpaper1.path).apply()
            }
            else -> {
                val owner = target as ResultCompleter
                when {
                    // An already finished completer is left as is; only the running flag is
                    // cleared.
                    owner.isDone() -> WallpaperScheduler.clearRunningFlag()
                    e != null -> { WallpaperScheduler.clearRunningFlag(); (worker as WallpaperWorker).crashReport.get().report(e); owner.set(Results.failure()) }
                    else -> {
                        val wallpaperList: ArrayList<Wallpaper>? = list?.filter { it.active }?.toCollection(ArrayList())
                        if (wallpaperList == null || wallpaperList.isEmpty()) {
                            WallpaperScheduler.clearRunningFlag()
                            owner.set(Results.failure())
                        } else {
                            // The finally clears the running flag whether this block succeeds or
                            // throws.
                            try {
                                // The uri marker is preferred over the file marker, and it may
                                // match an item by path or by uri string.
                                val savedMarker = preferences.getString("wallpaper_next_uri", null)
                                    ?: preferences.getString("wallpaper_next_file", null)
                                var idx = -1
                                if (!savedMarker.isNullOrEmpty()) for (i in wallpaperList.indices) {
                                    val item: Wallpaper = wallpaperList[i]
                                    if (item.path == savedMarker || item.uri?.toString() == savedMarker) { idx = i; break }
                                }
                                // An unset or unmatched marker starts the rotation at the first
                                // wallpaper.
                                if (idx !in wallpaperList.indices) idx = 0
                                var next = idx + 1
                                if (next !in wallpaperList.indices) next = 0
                                val currentWallpaper: Wallpaper = wallpaperList[idx]
                                // True only when idx is the last item of a list of two or more.
                                // With three items and the marker at index 2, next wraps to 0 and
                                // a fresh query picks the marker. A one-item list gives idx 0 and
                                // next 0, so that item stores itself directly.
                                val onlySingle = next == 0 && idx != next
                                if (onlySingle) {
                                    (worker as WallpaperWorker).galleryInteractor.subscribe(WallpaperQuery(3), true, WallpaperUpdateCallback(reload, wallpaperList, preferences, currentWallpaper))
                                } else {
                                    preferences.edit().putString("wallpaper_next_file", wallpaperList[next].path).putString("wallpaper_next_uri", wallpaperList[next].uri?.toString() ?: wallpaperList[next].path).apply()
                                }
                                val context = (worker as WallpaperWorker).appContext
                                // Asks every resizable widget instance to refresh by passing all
                                // of its ids.
                                context.sendBroadcast(Intent(context, WallpaperNextResizableWidget::class.java).apply { action = AppWidgetManager.ACTION_APPWIDGET_UPDATE; putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context.applicationContext, WallpaperNextResizableWidget::class.java))) })
                                val wallpaperType = preferences.getString((worker as WallpaperWorker).appContext.getString(R.string.pref_key_wallpaper_type), "both")
                                val wallpaperScaleType = preferences.getString((worker as WallpaperWorker).appContext.getString(R.string.pref_key_wallpaper_scale_type), "")
                                WallpaperHelper.applyWallpaper((worker as WallpaperWorker).appContext, Uri.parse(currentWallpaper.image), wallpaperType, wallpaperScaleType, SetupLambda(6, target, worker))
                                preferences.edit().putLong("wallpaper_last_run_at", System.currentTimeMillis()).apply()
                            } catch (thrown: Throwable) {
                                AppLog.tree.log()
                                // A completer that is already finished is not reported or failed
                                // again.
                                if (!(target as ResultCompleter).isDone()) {
                                    (worker as WallpaperWorker).crashReport.get().report(thrown)
                                    (target as ResultCompleter).set(Results.failure())
                                }
                            } finally { WallpaperScheduler.clearRunningFlag() }
                        }
                    }
                }
            }
        }
    }
}
