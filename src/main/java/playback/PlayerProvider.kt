/*
 * Keeps the shared player and the function that builds it in one holder. Both fields are volatile,
 * so a value written on one thread is seen on the others.
 */
package playback

import android.content.Context
import app.playback.PlaybackCallback

/**
 * Holds the one shared player. The app's start (MainApplication) sets [Holder.creator] to build the
 * app's player (CastPlayer); AudioPlayerService creates the player with it on its first start (the
 * creator is then cleared) and later starts reattach to the same instance.
 */
object PlayerProvider {
    class Holder {
        @Volatile
        var instance: PlaybackCallback? = null

        @Volatile
        var creator: ((Context) -> PlaybackCallback)? = null
    }

    @JvmStatic
    val holder = Holder()
}
