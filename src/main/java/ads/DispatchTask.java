/*
 * Carries a load-error event, with up to four context objects, an IOException and a flag, and
 * delivers it to a listener when run, so the delivery can be posted as a Runnable. kind picks one
 * of three delivery paths, and each path unpacks the stored objects differently. Every cast in run
 * throws a ClassCastException if the object stored for that kind has a different type.
 */
package ads;

import app.media.callbacks.s_2;

import android.util.Pair;

import com.applovin.exoplayer2.h.m_2;
import com.google.android.gms.internal.measurement.e0_2;

import f9.b0_2;
import f9.g0_2;
import f9.k0_2;
import f9.l0_2;
import f9.w_2;

import java.io.IOException;

import z7.x1_2;

public final class DispatchTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object error;
    /**
     * Passed through unchanged as the last argument of each callback.
     */
    public final boolean flag;
    public final int kind;

    /**
     * The error is stored in a field of type Object, but the constructor only accepts an
     * IOException, so the cast back in run cannot fail.
     */
    public DispatchTask(Object first, Object second, Object third, Object fourth, IOException error, boolean flag, int kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.error = error;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // kind selects which load-error callback receives the stored arguments
        switch (this.kind) {

            // Kind 1 hands all six stored values to a static method without unpacking them.
            case 1:

                com.applovin.exoplayer2.h.q_2.a_2.d((com.applovin.exoplayer2.h.q_2.a_2) this.first, (com.applovin.exoplayer2.h.q_2) this.second, (com.applovin.exoplayer2.h.j_2) this.third, (m_2) this.fourth, (IOException) this.error, this.flag);

                break;
            // Kind 2 takes the listener from a field of the owner's nested object and takes the
            // index and key from the Pair, so second must be a Pair of an Integer and a key.
            case 2:

                e0_2 owner = (e0_2) this.first;
                Pair pair = (Pair) this.second;
                w_2 eventInfo = (w_2) this.third;
                b0_2 eventData = (b0_2) this.fourth;
                IOException exception = (IOException) this.error;

                boolean flag = this.flag;
                a8.a_2 listener = ((x1_2) owner.d).h;
                // Unboxing throws a NullPointerException when pair.first is null.
                int intValue = (Integer) pair.first;
                g0_2 key = (g0_2) pair.second;
                ((s_2) listener).j(intValue, key, eventInfo, eventData, exception, flag);

                break;
            // Any kind other than 1 or 2, 0 included, reads the index and key from the dispatcher
            // in first and calls the listener stored in second.
            default:

                k0_2 dispatcher = (k0_2) this.first;
                l0_2 eventListener = (l0_2) this.second;
                w_2 eventInfo2 = (w_2) this.third;
                b0_2 eventData2 = (b0_2) this.fourth;
                IOException exception2 = (IOException) this.error;

                boolean flag2 = this.flag;
                int index = dispatcher.a;
                g0_2 key2 = dispatcher.b;
                eventListener.j(index, key2, eventInfo2, eventData2, exception2, flag2);

                break;
        }
    }
}
