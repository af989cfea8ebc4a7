/*
 * Listener event that forwards a toggle notice to a PlaybackEventListener, picking the method from
 * the kind code; kind 2 is the one case that makes two calls.
 */
package app.media.callbacks;

import com.google.android.exoplayer2.util.ListenerSet;

public final class FlagCallback implements ListenerSet.Event {
    public final int kind;

    public FlagCallback(int i, EventOrigin origin, boolean flag) {
        this.kind = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).onLoadingToggle();
                return;
            case 1:
                ((PlaybackEventListener) obj).onSilenceToggle();
                return;
            // onActivityToggle runs before onActivityToggleDone on the same listener.
            case 2:
                PlaybackEventListener listener = (PlaybackEventListener) obj;
                listener.onActivityToggle();
                listener.onActivityToggleDone();
                return;
            default:
                ((PlaybackEventListener) obj).onSessionToggle();
                return;
        }
    }
}
