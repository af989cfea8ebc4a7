/*
 * Listener event that reports an error category to a PlaybackEventListener: the kind code given to
 * the constructor selects a source, session or codec error, and every other kind is treated as a
 * sink error.
 */
package app.media.callbacks;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventCallback implements ListenerSet.Event {
    public final int kind;

    public EventCallback(EventOrigin origin, Exception exc, int i) {
        this.kind = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).onSourceError();
                return;
            case 1:
                ((PlaybackEventListener) obj).onSessionError();
                return;
            case 2:
                ((PlaybackEventListener) obj).onCodecError();
                return;
            // Kind 3 and any value outside 0 to 2 land here.
            default:
                ((PlaybackEventListener) obj).onSinkError();
                return;
        }
    }
}
