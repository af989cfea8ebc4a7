/*
 * Maps an RxJava upstream value, with the behaviour chosen by kind, and the type of data has to
 * match that kind: a List<String> of extensions for 0, a List<File> for 1 and 2, and a Map for any
 * other value. Kind 0 flattens an array of picture lists and filters it by extension and minimum
 * size. Kind 1 waits for a Boolean and then loads pictures for the files. Kind 2 runs a
 * DispatchLambda over the upstream list and chains a kind-1 step over the same files. Any other
 * kind builds shuffled states from the list and saves them to the states file.
 */
package app.wallpaper

import app.concurrent.CallableAdapter
import app.config.storage.JsonFileStore
import app.datastore.DispatchLambda
import com.code.domain.app.model.Picture
import java.io.File
import java.util.HashMap
import java.util.Locale
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import reactive.AsyncResult

/**
 * Stages of the wallpaper pipeline; [kind] selects the stage.
 */
class WallpaperPipelineStep(
    private val repository: WallpaperStore,
    private val data: Any,
    private val kind: Int,
) : Function<Any, Any> {
    /**
     * Always creates kind 0, so the strings are the accepted file extensions.
     */
    constructor(
        repository: WallpaperStore,
        wallpapers: List<String>,
    ) : this(repository = repository, data = wallpapers, kind = 0)

    @Suppress("UNCHECKED_CAST")
    fun processList(list: List<*>): Observable<*> =
        when (kind) {
            2 -> {
                val scannedWallpapers = data as List<File>
                val task = DispatchLambda(list, repository, scannedWallpapers, 4)
                val callable = CallableAdapter(3, task)
                AsyncResult(Observable.fromCallable(callable)).andThen(WallpaperPipelineStep(repository, scannedWallpapers, 1))
            }
            else -> {
                // Reached only for kinds other than 2, so data must be a Map or the cast throws.
                val entries = WallpaperStore.buildShuffledStates(repository, list, data as Map<*, *>)
                JsonFileStore.saveObject(repository.context, entries, WallpaperStore.STATES_FILENAME)
                Observable.just(true)
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Any): Any =
        when (kind) {
            0 -> {
                val results = upstream as Array<*>
                val wallpapers = data as List<String>
                val filtered = mutableListOf<Picture>()
                for (result in results) {
                    val pictures = result as List<Picture>
                    // An empty extension list turns off the size check as well as the format
                    // check, so every picture passes.
                    if (wallpapers.isNotEmpty()) {
                        val supportedFormats = HashMap<String, Boolean>()
                        // Defaults to 500, so with no stored value a 400x800 picture is dropped
                        // because both sides must reach the minimum.
                        val minSize =
                            repository.preferences
                                .getInt("image_min_size", 500)
                        wallpapers.forEach { supportedFormats[it] = true }
                        for (picture in pictures) {
                            // File.extension has no dot and is lowercased here, so "a.JPG" matches
                            // only when the list holds "jpg".
                            val extension =
                                File(picture.path)
                                    .extension
                                    .lowercase(Locale.US)
                            if (supportedFormats[extension] == true &&
                                picture.width >= minSize &&
                                picture.height >= minSize
                            ) {
                                filtered.add(picture)
                            }
                        }
                    } else {
                        filtered.addAll(pictures)
                    }
                }
                // Holds the accepted pictures of every result in the array, in the order they
                // arrived.
                filtered.toList()
            }
            1 -> {
                // The cast only checks that the upstream finished with a Boolean; its value is
                // ignored.
                upstream as Boolean
                repository.getPictures(data as List<File>)
            }
            // Kind 2 and all other kinds go the same way here; processList is where they split.
            2 -> processList(upstream as List<*>)
            else -> processList(upstream as List<*>)
        }
}
