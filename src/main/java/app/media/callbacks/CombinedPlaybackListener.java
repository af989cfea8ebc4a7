package app.media.callbacks;

import drm.SessionEventListener;

import player.PlayerListener;

import source.SourceEventListener;

/**
 * One listener type covering player, source and session events.
 */
public interface CombinedPlaybackListener extends PlayerListener, SourceEventListener, SessionEventListener {
}
