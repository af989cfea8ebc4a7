/*
 * Listener event that carries a kind code, an origin and media load data; when the listener set
 * delivers it, kind 0 hands the origin and data to onDataChanged on a PlaybackEventListener.
 */
package app.media.callbacks;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ArgCallback implements ListenerSet.Event {
    public final int kind;
    public final EventOrigin owner;
    public final MediaLoadData argument;

    public ArgCallback(EventOrigin origin, MediaLoadData loadData, int i) {
        this.kind = i;
        this.owner = origin;
        this.argument = loadData;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).onDataChanged(this.owner, this.argument);
                return;
            // Every kind other than 0 ends here, and no stored value is passed on.
            default:
                ((PlaybackEventListener) obj).onDataRemoved();
                return;
        }
    }
}
