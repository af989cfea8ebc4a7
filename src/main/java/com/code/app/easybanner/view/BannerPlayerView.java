/*
 * Wraps a controller-less StyledPlayerView that fills the frame, and builds its ExoPlayer lazily
 * on the first setVideo, wrapped as a PausingPlayer over a PlayerImpl. Later setVideo calls reuse
 * that player and only swap the media item.
 */
package com.code.app.easybanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * A video banner page: a served ExoPlayer StyledPlayerView without controls. setVideo prepares a
 * muted, looping player (player); VideoViewHolder starts it when the page is active. Scale type 1
 * fits the video inside, anything else fills (crops).
 */
public class BannerPlayerView extends FrameLayout {

    public PausingPlayer player;
    public final StyledPlayerView playerView;

    public BannerPlayerView(Context context) {
        this(context, null);
    }

    public BannerPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new StyledPlayerView(context);
        playerView.setUseController(false);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScaleType(int scaleType) {
        // Scale type 1 fits the video inside the view with bars. A value of 0, 2 or anything else
        // zooms to fill the view and crops the overflow.
        playerView.setResizeMode(scaleType == 1 ? AspectRatioFrameLayout.RESIZE_MODE_FIT
                : AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
    }

    public void setVideo(String url) {
        // The player is built only once per view, so repeated calls keep the same looping, muted,
        // cropping player.
        if (player == null) {
            final ExoPlayer exoPlayer = new ExoPlayer.Builder(getContext()).build();
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            exoPlayer.setVolume(0f);
            exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            playerView.setPlayer(exoPlayer);
            player = new PausingPlayer(new PlayerImpl(exoPlayer));
        }
        final ExoPlayer exoPlayer = player.localPlayer.exoPlayer;
        exoPlayer.setMediaItem(MediaItem.fromUri(url));
        // prepare starts loading, but playback waits for a play call such as the one
        // PausingPlayer.playLocal makes, because ExoPlayer does not play when ready by default.
        exoPlayer.prepare();
    }
}
