/*
 * Listener event whose invoke calls one of three argument-free PlaybackEventListener methods,
 * chosen by the kind code passed as the constructor's last argument.
 */
package app.media.callbacks;

import com.google.android.exoplayer2.util.ListenerSet;

public final class BoolCallback implements ListenerSet.Event {
    public final int kind;

    public BoolCallback(EventOrigin origin, boolean flag, int i, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).onPlayStateUpdate();
                return;
            case 1:
                ((PlaybackEventListener) obj).onPlayFlagsUpdate();
                return;
            // Kinds other than 0 and 1 all reach onPlayModeUpdate.
            default:
                ((PlaybackEventListener) obj).onPlayModeUpdate();
                return;
        }
    }
}
