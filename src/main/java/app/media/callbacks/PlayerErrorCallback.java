package app.media.callbacks;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerErrorCallback implements ListenerSet.Event {
    public final PlaybackException player;
    public final int kind;

    /**
     * The failure is stored as a PlaybackException. Kind 0 reports an update with no argument, and
     * other kinds pass the stored error.
     */
    public PlayerErrorCallback(EventOrigin origin, ExoPlaybackException failure, int i) {
        this.kind = i;
        this.player = failure;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).onErrorUpdate();
                return;
            default:
                ((PlaybackEventListener) obj).onPlayerError(this.player);
                return;
        }
    }
}
