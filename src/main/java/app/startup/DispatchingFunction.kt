/*
 * Routes untyped two-argument callbacks by the type code given at construction. Codes 0 and 1 read
 * the arguments as an album list and an error, and codes 2 and 3 read them as a config and an
 * error. Code 4 tests whether an enum entry may carry an annotation. Any other code acts as one
 * step of a fold over coroutine context elements, checking each against the context of the target
 * collector.
 */
package app.startup

import android.content.Context
import annotations.QualifierAnnotation
import app.config.storage.ConfigManager
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.wallpapersetup.album.WallpaperListAlbumViewModel
import com.code.domain.app.model.Album
import com.code.domain.app.model.AppConfig
import constants.EnumEntryValue
import coroutinescope.ScopeJob
import flowcollect.EmissionCollector
import kotlinx.coroutines.Job
import qualifiers.ApplicabilityTargets
import logging.AppLog
import kotlin.coroutines.CoroutineContext

class DispatchingFunction(private val target: Any?, private val type: Int) :
    (Any?, Any?) -> Any? {

    fun onConfigLoaded(config: AppConfig?, error: Throwable?) {
        when (type) {
            2 -> {
                config?.versionCode
            }
            else -> {
                // Type 3 caches only non-null configs, so a null config keeps the earlier cache,
                // and the error is ignored.
                if (config != null) {
                    ConfigManager.cachedConfig = config
                }
            }
        }
    }

    fun onListLoaded(error: Throwable?, list: List<Album>?) {
        when (type) {
            // Type 0 hands the list to the scheduler with target as the Context, and a null list
            // applies nothing.
            0 -> if (list != null) {
                @Suppress("UNCHECKED_CAST")
                WallpaperScheduler.applyWallpapers(target as Context, list as List<com.code.domain.app.model.Picture>)
            }
            else -> {
                if (error != null) {
                    AppLog.tree.logError()
                }
                val viewModel = target as WallpaperListAlbumViewModel
                val reset = viewModel.reset
                val result = ArrayList<Album>()
                // The add-album entry always comes first, so two loaded albums give three items
                // and a null list gives only the entry.
                result.add(Album(0, viewModel.context.getString(R.string.btn_add_album), ""))
                if (list != null) {
                    result.addAll(list)
                }
                (reset as androidx.lifecycle.MutableLiveData<Any?>).value = result
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            0, 1 -> {
                onListLoaded(p2 as Throwable?, p1 as List<Album>?)
                Unit
            }
            2, 3 -> {
                onConfigLoaded(p1 as AppConfig?, p2 as Throwable?)
                Unit
            }
            4 -> {
                val constant = p1 as EnumEntryValue
                val annotation = p2 as QualifierAnnotation
                // An annotation with no registered targets gives an empty set, so the result is
                // false.
                val targets = ApplicabilityTargets.targetsByName[annotation.qualifiedName] ?: emptySet()
                targets.map { it.name }.contains(constant.entryName.asString())
            }
            else -> {
                val count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as EmissionCollector).collectContext[key]
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = element as Job
                    // Walk up through scope coroutines until the collecting job is reached
                    while (emissionParentJob != null) {
                        // The walk skips only ScopeJob parents and stops at the collecting job or
                        // at the first job of another kind.
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeJob) break
                        emissionParentJob = emissionParentJob.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // With no collecting job, the check passes only if every ancestor up to the
                    // root was a ScopeJob, and nothing is counted.
                    return if (collectJob != null) count + 1 else count
                }
                // A mismatch returns Int.MIN_VALUE, and if that is fed back as count, later steps
                // add only 1 each, so the total stays negative. A match with count 2 returns 3.
                if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
    }
}
