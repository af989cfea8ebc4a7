/*
 * Forwards every player call straight to the wrapped ExoPlayer, so its looping, volume and state
 * are whatever the builder configured.
 */
package com.code.app.easybanner.view;

import com.google.android.exoplayer2.ExoPlayer;

/** The local player of a banner page, over a served ExoPlayer. */
public final class PlayerImpl implements PlayerInterface {
    public final ExoPlayer exoPlayer;

    public PlayerImpl(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    /**
     * play is not part of PlayerInterface, so only code that holds a PlayerImpl, such as
     * PausingPlayer.playLocal, can start playback this way.
     */
    public void play() {
        exoPlayer.play();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void pause() {
        exoPlayer.pause();
    }

    @Override
    public void seekTo(long positionMs) {
        exoPlayer.seekTo(positionMs);
    }

    @Override
    public void release() {
        exoPlayer.release();
    }
}
