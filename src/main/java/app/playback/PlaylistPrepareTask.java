/*
 * Runnable that applies a prepared playback state to a CastPlayer: it sets play-when-ready on the
 * owner's ExoPlayer if one exists, installs the shuffle order on the concatenating source while
 * holding that source's monitor, then seeks to the requested window. Any throwable is logged and
 * swallowed, so nothing propagates out of run.
 */
package app.playback;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;

import app.wallpaper.Logger2;

public final class PlaylistPrepareTask implements Runnable
{
    public final CastPlayer owner;
    public final boolean playWhenReady;
    public final ShuffleOrder shuffleOrder;
    public final int windowIndex;

    public PlaylistPrepareTask(CastPlayer owner, boolean playWhenReady, ShuffleOrder shuffleOrder, int windowIndex)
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
        ShuffleOrder shuffleOrder = this.shuffleOrder;
        try {
            ExoPlayer player = owner.exoPlayer;
            if(player != null) {
                player.setPlayWhenReady(playWhenReady);
            }
            ConcatenatingMediaSource concatenatingMediaSource = owner.concatenatingMediaSource;
            synchronized(concatenatingMediaSource) {
                concatenatingMediaSource.setShuffleOrder(shuffleOrder);
            }
            // -9223372036854775807 is C.TIME_UNSET, asking for the window's default start
            // position.
            owner.seekInternal(-9223372036854775807L, windowIndex, true);
        }
        catch(Throwable error) {
            Logger2.logError();
        }
    }
}
