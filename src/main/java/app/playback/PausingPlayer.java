package app.playback;

import app.startup3.ProviderFactoryFunction;
import z7.i2_2;
import z7.j0_2;
import z7.w2_2;

/**
 * Player wrapper that, while fadeEnabled, fades the volume over transitionMs before pausing,
 * stopping, skipping or moving to another item, and fades it back in on play.
 */
public final class PausingPlayer extends z7.f_2
{
    public final boolean fadeEnabled;
    public final CastPlayer owner;
    public final i2_2 player;
    public final long transitionMs;

    public PausingPlayer(CastPlayer castPlayer, j0_2 wrappedPlayer)
    {
        super(wrappedPlayer);
        owner = castPlayer;
        player = wrappedPlayer;
        // Each fade lasts 600 ms.
        transitionMs = 600L;
        fadeEnabled = true;
    }

    /**
     * These static helpers let the action callbacks reach the superclass or the delegate b
     * directly, bypassing the fading overrides.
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
        ((i2_2)pausingPlayer.b).s(z);
    }

    public static final void stopDelegate(PausingPlayer pausingPlayer)
    {
        ((i2_2)pausingPlayer.b).stop();
    }

    // Seeks to the next item, or to the start of the current one when there is no next item
    public static void seekToNextOrRestart(i2_2 target)
    {
        w2_2 currenttimeline = target.F();
        if(!currenttimeline.q() && !target.d()) {
            int currentmediaitemindex = target.A();
            int nextWindowIndex = ((z7.f_2)target).R();
            if(nextWindowIndex != -1) {
                target.f(nextWindowIndex, -9223372036854775807L);
            }
            else {
                target.f(currentmediaitemindex, 0L);
            }
        }
    }

    @Override  // z7.f_2
    public final void K()
    {
        if(fadeEnabled) {
            CastPlayer castplayer = owner;
            // Listeners get PAUSED before the fade starts, not after its 600 ms.
            for(Object object: castplayer.listeners) {
                ((PlaybackListener)object).onStateChanged(PlaybackState.PAUSED);
            }
            owner.setVolumeAnimated(0.0f, true, transitionMs, new PlayerAction(this, owner, 0), new PlayerAction(this, owner, 1));
        }
        else {
            super.K();
        }
    }

    @Override  // z7.f_2
    public final void f(int index, long positionMs)
    {
        if(player.A() != index) {
            // Moving to another item fades out first. The seek is left to the PlaybackResumeAction
            // callbacks, which run on end or on cancel.
            if(fadeEnabled) {
                owner.setVolumeAnimated(0.0f, true, transitionMs, new PlaybackResumeAction(this, index, positionMs, owner, 0), new PlaybackResumeAction(this, index, positionMs, owner, 1));
                return;
            }
        }
        else {
            // Seeking within the current item happens at once while the volume ramps back to 1.0.
            owner.setVolumeAnimated(1.0f, true, transitionMs, new VolumeResetAction(this, 0), ProviderFactoryFunction.factory1);
        }
        super.f(index, positionMs);
    }

    @Override  // z7.f_2
    public final void q()
    {
        if(fadeEnabled) {
            CastPlayer castplayer = owner;
            for(Object object: castplayer.listeners) {
                ((PlaybackListener)object).onStateChanged(PlaybackState.PAUSED);
            }
            owner.setVolumeAnimated(0.0f, true, transitionMs, new PlayerAction(this, owner, 2), new PlayerAction(this, owner, 3));
        }
        else {
            // Without fading, this moves to the next item or restarts the current one.
            PausingPlayer.seekToNextOrRestart(player);
        }
    }

    @Override  // z7.f_2
    public final void s(boolean z)
    {
        if(fadeEnabled) {
            CastPlayer castplayer = owner;
            if(z) {
                castplayer.releasing = false;
                // The volume is set to 0 before playback starts, so the fade-in begins from
                // silence.
                p(0.0f);
                ((i2_2)b).s(z);
                owner.setVolumeAnimated(1.0f, true, transitionMs, new VolumeResetAction(this, 1), new VolumeResetAction(this, 2));
            }
            else {
                // releasing is true from a pause request until the next play request.
                castplayer.releasing = true;
                for(Object object: castplayer.listeners) {
                    ((PlaybackListener)object).onStateChanged(PlaybackState.PAUSED);
                }
                owner.setVolumeAnimated(0.0f, true, transitionMs, new LoadItemsAction(owner, this, z, 0), new LoadItemsAction(owner, this, z, 1));
            }
        }
        else {
            ((i2_2)b).s(z);
        }
    }

    @Override  // z7.f_2
    public final void stop()
    {
        if(fadeEnabled) {
            CastPlayer castplayer = owner;
            for(Object object: castplayer.listeners) {
                ((PlaybackListener)object).onStateChanged(PlaybackState.PAUSED);
            }
            owner.setVolumeAnimated(0.0f, true, transitionMs, new PlayerAction(owner, this), new PlayerAction(this, owner, 5));
        }
        else {
            ((i2_2)b).stop();
        }
    }

    private void superSeekTo(int index, long positionMs)
    {
        super.f(index, positionMs);
    }

    private void superSkip()
    {
        super.K();
    }
}
