/*
 * Contract for the shared player: listeners are kept in a concurrent queue, dispatchState pushes a
 * PlaybackState to them, and the two hooks let an implementation react as that set changes.
 */
package playback

import app.playback.PlaybackCallback
import app.playback.PlaybackListener
import app.playback.PlaybackState
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The shared player that AudioPlayerService attaches to (CastPlayer): its state listeners, the
 * item it is on and its current state.
 */
interface AudioPlayer : PlaybackCallback {
    /**
     * A ConcurrentLinkedQueue lets listeners be added or removed while dispatchState walks it.
     */
    val listeners: ConcurrentLinkedQueue<PlaybackListener>

    /** The current queue item, or null when nothing is loaded. */
    val currentMedia: Any?

    fun currentState(): PlaybackState

    /** Sends state to every listener. */
    fun dispatchState(state: PlaybackState)

    fun onListenerAdded()

    fun onListenerRemoved()
}
