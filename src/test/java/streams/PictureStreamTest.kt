/*
 * Builds a read source with DataStreams.streamOf and wraps it in a CombinedStream, whose combiner
 * receives one latest result per source. It then chains a transform onto the combined stream and
 * blocks for the first emission.
 */
package streams

import com.code.data.entity.WallpaperEntity
import database.DataStreams
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import ordering.SwitchComparator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reactive.DataStream

/** The stream shape WallpaperStore builds: a read source, combined, then chained steps. */
@RunWith(RobolectricTestRunner::class)
class PictureStreamTest {

    private fun entity(path: String, shuffleIndex: Int) = WallpaperEntity().apply {
        this.path = path
        this.shuffleIndex = shuffleIndex
    }

    @Test
    fun combinedReadIsFilteredThenChainedAndOrderedByShuffleIndex() {
        // Three entities with shuffle indexes 2, 0 and 1. small.png is dropped by the combiner
        // because it does not end in .jpg.
        val read = DataStreams.streamOf { listOf(entity("/p/b.jpg", 2), entity("/p/small.png", 0), entity("/p/a.jpg", 1)) }
        // Like step kind 0: the combiner gets the latest list of every source and keeps jpg only.
        val combined = CombinedStream(listOf(read), Function { results: Array<Any?> ->
            results.flatMap { it as List<WallpaperEntity> }.filter { it.path.endsWith(".jpg") }
        }, DataStream.bufferSize)
        // Traced: after the filter, b.jpg (2) and a.jpg (1) remain. Ordering by shuffle index
        // gives a.jpg, then b.jpg, which are mapped to their paths.
        val ordered = combined.transform(Function { list: List<WallpaperEntity> ->
            Observable.just(list.sortedWith(SwitchComparator(10)).map { it.path })
        }).blockingFirst()
        assertEquals(listOf("/p/a.jpg", "/p/b.jpg"), ordered)
        // Kind 11 orders by path.
        assertEquals(listOf("/p/a.jpg", "/p/b.jpg"), listOf(entity("/p/b.jpg", 0), entity("/p/a.jpg", 1)).sortedWith(SwitchComparator(11)).map { it.path })
    }
}
