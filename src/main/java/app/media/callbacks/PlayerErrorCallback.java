package app.media.callbacks;

import player.PlaybackError;
import player.PlaybackFailure;

public final class PlayerErrorCallback implements common.ListenerEvent {
    public final PlaybackError player;
    public final int kind;

    /**
     * The failure is stored as a PlaybackError. Kind 0 reports an update with no argument, and
     * other kinds pass the stored error.
     */
    public PlayerErrorCallback(EventOrigin origin, PlaybackFailure failure, int i) {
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
