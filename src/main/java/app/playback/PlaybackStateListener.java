/*
 * Maps every state change to one of the service's two calls.
 */
package app.playback;

import com.code.app.mediaplayer.AudioPlayerService;

/**
 * AudioPlayerService's listener on the shared player: the service holds its wake and Wi-Fi locks
 * and its screen-state receiver while the player plays, and lets them go when it stops playing.
 */
public final class PlaybackStateListener extends PlaybackListener {
    public final AudioPlayerService service;

    public PlaybackStateListener(AudioPlayerService service) {
        this.service = service;
    }

    @Override
    public void onStateChanged(PlaybackState playbackState) {
        if (playbackState == PlaybackState.PLAYING) {
            service.onPlaying();
        } else if (playbackState != PlaybackState.BUFFERING) {
            service.onNotPlaying();
        }
    }
}
