/*
 * Player wrapper that softens transport actions with a volume fade: skipping, pausing, stopping
 * and switching items fade the owner's volume to zero over 600 ms and pass action objects to
 * fadeVolume to finish the job. Most of these also report PAUSED to the owner's playback listeners
 * first. Starting playback begins at zero volume and fades up. The static helpers let the action
 * objects reach the wrapped player or the superclass behaviour without going back through these
 * fading overrides.
 */
package app.playback;

import app.startup.ProviderFactoryFunction;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

public final class PausingPlayer extends ForwardingPlayer
{
    /**
     * Final and set to true, so only the fading branches run as constructed.
     */
    public final boolean fadeEnabled;
    public final CastPlayer owner;
    public final Player player;
    public final long transitionMs;

    public PausingPlayer(CastPlayer castPlayer, ExoPlayer wrappedPlayer)
    {
        super(wrappedPlayer);
        owner = castPlayer;
        player = wrappedPlayer;
        transitionMs = 600L;
        fadeEnabled = true;
    }

    /**
     * Calls super.seekTo directly; calling seekTo on the instance would re-enter the fading
     * override and fade again.
     */
    public static final void callSuperSeekTo(PausingPlayer pausingPlayer, int index, long positionMs)
    {
        pausingPlayer.superSeekTo(index, positionMs);
    }

    public static final void callSuperSkip(PausingPlayer pausingPlayer)
    {
        pausingPlayer.superSkip();
    }

    public static final void setPlayWhenReadyOnDelegate(PausingPlayer pausingPlayer, boolean z)
    {
        pausingPlayer.getWrappedPlayer().setPlayWhenReady(z);
    }

    public static final void stopDelegate(PausingPlayer pausingPlayer)
    {
        pausingPlayer.getWrappedPlayer().stop();
    }

    // Seeks to the next item, or to the start of the current one when there is no next item
    public static void seekToNextOrRestart(Player target)
    {
        Timeline currenttimeline = target.getCurrentTimeline();
        // Does nothing on an empty timeline or while an ad plays. -9223372036854775807 is
        // C.TIME_UNSET, so the next item starts at its default position; with no next item (index
        // -1) the current one restarts at 0.
        if(!currenttimeline.isEmpty() && !target.isPlayingAd()) {
            int currentmediaitemindex = target.getCurrentMediaItemIndex();
            int nextWindowIndex = target.getNextMediaItemIndex();
            if(nextWindowIndex != -1) {
                target.seekTo(nextWindowIndex, -9223372036854775807L);
            }
            else {
                target.seekTo(currentmediaitemindex, 0L);
            }
        }
    }

    @Override  // ForwardingPlayer
    public final void seekToPrevious()
    {
        if(fadeEnabled) {
            CastPlayer castplayer = owner;
            for(Object object: castplayer.playbackListeners) {
                ((PlaybackListener)object).onStateChanged(PlaybackState.PAUSED);
            }
            owner.fadeVolume(0.0f, true, transitionMs, new PlayerAction(this, owner, 0), new PlayerAction(this, owner, 1));
        }
        else {
            super.seekToPrevious();
        }
    }

    @Override  // ForwardingPlayer
    public final void seekTo(int index, long positionMs)
    {
        // Changing item: fade out and hand the seek to the PlaybackResumeAction objects, returning
        // without seeking now. Same item: the seek happens at once while volume fades up. Example:
        // on item 2, seekTo(2, 30000) seeks immediately; seekTo(3, 0) waits on the fade.
        if(player.getCurrentMediaItemIndex() != index) {
            if(fadeEnabled) {
                owner.fadeVolume(0.0f, true, transitionMs, new PlaybackResumeAction(this, index, positionMs, owner, 0), new PlaybackResumeAction(this, index, positionMs, owner, 1));
                return;
            }
        }
        else {
            owner.fadeVolume(1.0f, true, transitionMs, new VolumeResetAction(this, 0), ProviderFactoryFunction.Companion.getNO_OP_2());
        }
        super.seekTo(index, positionMs);
    }

    @Override  // ForwardingPlayer
    public final void seekToNext()
    {
        if(fadeEnabled) {
            CastPlayer castplayer = owner;
            for(Object object: castplayer.playbackListeners) {
                ((PlaybackListener)object).onStateChanged(PlaybackState.PAUSED);
            }
            owner.fadeVolume(0.0f, true, transitionMs, new PlayerAction(this, owner, 2), new PlayerAction(this, owner, 3));
        }
        else {
            // Without fading, the next-or-restart logic runs against the wrapped player directly.
            PausingPlayer.seekToNextOrRestart(player);
        }
    }

    @Override  // ForwardingPlayer
    public final void setPlayWhenReady(boolean z)
    {
        if(fadeEnabled) {
            CastPlayer castplayer = owner;
            if(z) {
                castplayer.playbackSuspended = false;
                // Volume is zeroed before play starts so audio begins silent and fadeVolume raises
                // it to 1.
                setVolume(0.0f);
                getWrappedPlayer().setPlayWhenReady(z);
                owner.fadeVolume(1.0f, true, transitionMs, new VolumeResetAction(this, 1), new VolumeResetAction(this, 2));
            }
            else {
                // playbackSuspended is set true at once, before the fade-out finishes.
                castplayer.playbackSuspended = true;
                for(Object object: castplayer.playbackListeners) {
                    ((PlaybackListener)object).onStateChanged(PlaybackState.PAUSED);
                }
                owner.fadeVolume(0.0f, true, transitionMs, new LoadItemsAction(owner, this, z, 0), new LoadItemsAction(owner, this, z, 1));
            }
        }
        else {
            getWrappedPlayer().setPlayWhenReady(z);
        }
    }

    @Override  // ForwardingPlayer
    public final void stop()
    {
        if(fadeEnabled) {
            CastPlayer castplayer = owner;
            for(Object object: castplayer.playbackListeners) {
                ((PlaybackListener)object).onStateChanged(PlaybackState.PAUSED);
            }
            // The first PlayerAction uses a separate two-argument constructor rather than a
            // numeric code.
            owner.fadeVolume(0.0f, true, transitionMs, new PlayerAction(owner, this), new PlayerAction(this, owner, 5));
        }
        else {
            getWrappedPlayer().stop();
        }
    }

    /**
     * Private bridges to the superclass methods, reachable from outside only through the static
     * helpers.
     */
    private void superSeekTo(int index, long positionMs)
    {
        super.seekTo(index, positionMs);
    }

    private void superSkip()
    {
        super.seekToPrevious();
    }
}
