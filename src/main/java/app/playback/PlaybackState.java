/*
 * Only UNKNOWN has no player state number of its own: it takes every number outside 1 to 4.
 */
package app.playback;

/**
 * Player states as sent to PlaybackListener: CastPlayer maps IDLE (1), BUFFERING (2), READY (3,
 * PLAYING or PAUSED by play-when-ready) and ENDED (4); anything else is UNKNOWN.
 */
public enum PlaybackState {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED,
    ENDED,
    UNKNOWN
}
