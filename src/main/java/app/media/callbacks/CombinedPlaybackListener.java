/*
 * Combines the player, media source and DRM session listener interfaces into one type, so one
 * object can receive all three kinds of playback events.
 */
package app.media.callbacks;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

public interface CombinedPlaybackListener extends Player.Listener, MediaSourceEventListener, DrmSessionEventListener {
}
