package app.playback;

import f9.j1_2;

import app.wallpaper.Logger2;
import z7.j0_2;

/**
 * Sets play-when-ready, installs a shuffle order on the concatenating source, then seeks to
 * windowIndex, in that order.
 */
public final class PlaylistPrepareTask implements Runnable
{
    public final CastPlayer owner;
    public final boolean playWhenReady;
    public final j1_2 shuffleOrder;
    public final int windowIndex;

    public PlaylistPrepareTask(CastPlayer owner, boolean playWhenReady, j1_2 shuffleOrder, int windowIndex)
    {
        super();
        this.owner = owner;
        this.playWhenReady = playWhenReady;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
    }

    @Override // java.lang.Runnable
    public final void run()
    {
        boolean playWhenReady = this.playWhenReady;
        int windowIndex = this.windowIndex;
        CastPlayer owner = this.owner;
        j1_2 shuffleOrder = this.shuffleOrder;
        try {
            j0_2 player = owner.player;
            if(player != null) {
                player.i(playWhenReady);
            }
            f9.q_2 concatenatingMediaSource = owner.concatenatingMediaSource;
            // The source's lock is held while its shuffle order is replaced.
            synchronized(concatenatingMediaSource) {
                concatenatingMediaSource.L(shuffleOrder);
            }
            // -9223372036854775807L equals Long.MIN_VALUE + 1, the same position value
            // seekToNextOrRestart passes.
            owner.seekInternal(-9223372036854775807L, windowIndex, true);
        }
        catch(Throwable error) {
            Logger2.logError();
        }
    }
}
