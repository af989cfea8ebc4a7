/*
 * The source is untyped, so each implementation decides what it accepts, for the extractor and the
 * retriever alike.
 */
package app.wallpaper

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

/** Hands a video source to an extractor or a retriever (Glide's VideoDecoder initializers). */
interface MediaInitializer {
    fun setDataSource(extractor: MediaExtractor, source: Any?)

    fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any?)
}
