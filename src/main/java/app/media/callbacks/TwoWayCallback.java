/*
 * Listener event whose kind is fixed by the constructor overload used, so the argument order
 * decides between onFrameTiming and onFrameCount.
 */
package app.media.callbacks;

import com.google.android.exoplayer2.util.ListenerSet;

public final class TwoWayCallback implements ListenerSet.Event {
    public final int kind;

    /**
     * The (int, long) overload sets kind 1, which reports a frame count.
     */
    public TwoWayCallback(EventOrigin origin, int i, long time) {
        this.kind = 1;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).onFrameTiming();
                return;
            default:
                ((PlaybackEventListener) obj).onFrameCount();
                return;
        }
    }

    /**
     * The (long, int) overload sets kind 0, which reports frame timing.
     */
    public TwoWayCallback(EventOrigin origin, long time, int i) {
        this.kind = 0;
    }
}
