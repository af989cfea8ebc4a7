/*
 * Listener event that signals one of six argument-free changes (state, repeat, suppression,
 * session id, type or index) to a PlaybackEventListener, selected by the kind code given at
 * construction.
 */
package app.media.callbacks;

import com.google.android.exoplayer2.util.ListenerSet;

public final class IndexedCallback implements ListenerSet.Event {
    public final int kind;

    public IndexedCallback(EventOrigin origin, int i) {
        this.kind = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).onStateChange();
                return;
            case 1:
                ((PlaybackEventListener) obj).onRepeatChange();
                return;
            case 2:
                ((PlaybackEventListener) obj).onSuppressionChange();
                return;
            case 3:
                ((PlaybackEventListener) obj).onSessionIdChange();
                return;
            case 4:
                ((PlaybackEventListener) obj).onTypeChange();
                return;
            // Kind 5 and any value outside 0 to 4 report an index change.
            default:
                ((PlaybackEventListener) obj).onIndexChange();
                return;
        }
    }
}
