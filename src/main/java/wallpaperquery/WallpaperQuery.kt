/*
 * create casts params to mapper.WallpaperStore and asks its dataStore for wallpapers, passing
 * shuffle and whether kind equals 3.
 */
package wallpaperquery

import io.reactivex.rxjava3.core.Observable
import usecase.UseCaseRequest

/**
 * The request the worker's use case runs: the active wallpapers in slideshow order (shuffle order
 * when [shuffle] is set). [kind] 0 is a plain load, 3 a reload that gives every wallpaper a new
 * shuffle position (the end of the list was reached). The use case's params is the repository.
 */
class WallpaperQuery(@JvmField val shuffle: Boolean, @JvmField val kind: Int) : UseCaseRequest {

    /**
     * The one-argument constructor always shuffles, so WallpaperQuery(0) is a shuffled plain load.
     */
    constructor(kind: Int) : this(true, kind)

    @Suppress("UNCHECKED_CAST")
    override fun create(params: Any?): Observable<Any> =
        (params as mapper.WallpaperStore).dataStore.getWallpapers(shuffle, kind == 3) as Observable<Any>
}
