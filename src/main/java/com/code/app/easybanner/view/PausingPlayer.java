/*
 * Holds a banner page's local player, routes play, pause and release to it, and tells listeners
 * about pauses.
 */
package com.code.app.easybanner.view;

import app.playback.PlaybackListener;
import app.playback.PlaybackState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player of one video banner page: the local player is the current one (banners are not
 * cast, so castPlayer stays null). Listeners hear PAUSED on pause.
 */
public final class PausingPlayer {
    public CastPlayer castPlayer;
    public PlayerImpl localPlayer;
    public PlayerInterface currentPlayer;
    /**
     * CopyOnWriteArrayList lets a listener remove itself during notification without breaking the
     * loop.
     */
    public final List<PlaybackListener> listeners = new CopyOnWriteArrayList<>();

    public PausingPlayer(PlayerImpl localPlayer) {
        this.localPlayer = localPlayer;
        this.currentPlayer = localPlayer;
    }

    public void playLocal() {
        if (localPlayer != null) {
            localPlayer.play();
        }
    }

    public void pause() {
        if (currentPlayer != null) {
            currentPlayer.pause();
        }
        // Listeners hear PAUSED even when currentPlayer is null.
        for (PlaybackListener listener : listeners) {
            listener.onStateChanged(PlaybackState.PAUSED);
        }
    }

    /**
     * Clearing the listeners first means none of them is told anything afterwards. Nulling both
     * fields turns later playLocal and pause calls into no-ops on the player.
     */
    public void release() {
        listeners.clear();
        if (localPlayer != null) {
            localPlayer.release();
        }
        localPlayer = null;
        currentPlayer = null;
    }
}
