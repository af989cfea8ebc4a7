/*
 * Holds a BannerPlayerView page that plays the item's video only while the page is primary. bind
 * sets the scale type and video source, installs a click forwarder, then applies the current
 * active state, and setActive reruns that last step only when the state changes. Activating raises
 * elevation, starts playback and announces PLAYING to the player's listeners. Deactivating lowers
 * elevation, pauses, and rewinds the local player. release frees the player and drops the view
 * reference.
 */
package app.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.code.app.easybanner.view.BannerPlayerView;

import bannerdata.BannerItem;

import com.code.app.easybanner.view.CastPlayer;
import com.code.app.easybanner.view.PausingPlayer;
import app.playback.PlaybackListener;
import app.playback.PlaybackState;

import com.code.app.easybanner.view.PlayerImpl;
import com.code.app.easybanner.view.PlayerInterface;

public final class VideoViewHolder extends BannerViewHolder {

    public BannerPlayerView playerView;
    public boolean active;

    public VideoViewHolder(@NonNull View itemView) {
        super(itemView);
        // If the root is not a BannerPlayerView, this stays null, so bind and playback updates
        // only affect the active flag.
        this.playerView = itemView instanceof BannerPlayerView ? (BannerPlayerView) itemView : null;
    }

    @Override
    public void bind(int position, @NonNull Object itemObj) {
        // On a fresh holder active is still false, so the trailing playback update pauses and
        // rewinds, and the adapter's later setActive(true) starts the primary page.
        final BannerItem item = (BannerItem) itemObj;

        final BannerPlayerView playerView = this.playerView;
        if (playerView != null) {
            // populate view
            playerView.setScaleType(item.scaleType);
            playerView.setVideo(item.url);

            // clicks
            playerView.setOnClickListener(new BannerViewClickListener(this, position, item, playerView, 1));
        }

        // playback
        updatePlayback();
    }

    @Override
    public void release() {
        BannerPlayerView playerView = this.playerView;
        if (playerView != null) {
            // Releasing the player and nulling both references makes later playback updates skip
            // all player work.
            final PausingPlayer player = playerView.player;
            if (player != null) {
                player.release();
            }
            playerView.player = null;
        }
        this.playerView = null;
    }

    @Override
    public void setActive(boolean active) {
        if (this.active != active) {
            this.active = active;

            updatePlayback();
        }
    }

    private void updatePlayback() {
        if (active) {
            final BannerPlayerView playerView = this.playerView;
            if (playerView != null) {
                ViewCompat.setElevation(playerView, 10f);

                // start playback and notify listeners
                final PausingPlayer player = playerView.player;
                if (player != null) {
                    // A cast player is set to play when ready, and the local player is started
                    // only if it is the current output. Listeners hear PLAYING whenever a player
                    // exists, whichever output plays.
                    final CastPlayer castPlayer = player.castPlayer;
                    if (castPlayer != null) {
                        castPlayer.setPlayWhenReady(true);
                    }
                    if (player.currentPlayer == player.localPlayer) {
                        player.playLocal();
                    }
                    for (PlaybackListener listener : player.listeners) {
                        listener.onStateChanged(PlaybackState.PLAYING);
                    }
                }
            }
        } else {
            final BannerPlayerView playerView = this.playerView;
            if (playerView != null) {
                ViewCompat.setElevation(playerView, 0f);

                // pause and rewind the local player
                final PausingPlayer player = playerView.player;
                if (player != null) {
                    player.pause();
                }
                // Rewinding to 0 applies only when the local player is the current one, so a local
                // page that becomes primary again replays from the start.
                final PausingPlayer current = playerView.player;
                if (current != null) {
                    final PlayerInterface currentPlayer = current.currentPlayer;
                    final PlayerImpl localPlayer = current.localPlayer;
                    if (currentPlayer == localPlayer && localPlayer != null) {
                        localPlayer.seekTo(0L);
                    }
                }
            }
        }
    }
}
