/*
 * All three calls take no arguments, so a caller needs no player state to use them.
 */
package app.playback;

/**
 * The shared player as AudioPlayerService and TimerController see it: whether it plays, pause and
 * release.
 */
public interface PlaybackCallback {
    boolean isPlaying();

    void pause();

    void release();
}
