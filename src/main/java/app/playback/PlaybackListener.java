/*
 * Callback for PlaybackState changes; PausingPlayer reports PAUSED through it.
 */
package app.playback;

public abstract class PlaybackListener
{
    public abstract void onStateChanged(PlaybackState playbackState);
}
