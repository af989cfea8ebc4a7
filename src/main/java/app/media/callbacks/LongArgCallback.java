/*
 * Listener event that keeps an origin, an index and a position; when delivered, it either calls
 * onRateSample with no arguments for kind 0 or passes all three values to onCountSample.
 */
package app.media.callbacks;

import com.google.android.exoplayer2.util.ListenerSet;

public final class LongArgCallback implements ListenerSet.Event {

    public final int index;
    public final EventOrigin owner;

    public final long position;
    public final int kind;

    public LongArgCallback(EventOrigin origin, int i, long position, long otherValue, int kind) {
        this.kind = kind;
        this.owner = origin;
        this.index = i;
        this.position = position;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).onRateSample();
                return;
            // Any kind other than 0 reports the stored origin, index and position.
            default:
                long position = this.position;
                ((PlaybackEventListener) obj).onCountSample(this.owner, this.index, position);
                return;
        }
    }
}
