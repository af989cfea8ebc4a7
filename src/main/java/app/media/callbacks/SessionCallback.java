/*
 * Listener event that signals the start or end of audio or video decoder statistics to a
 * PlaybackEventListener, chosen by the kind code; it stores DecoderCounters for delivery.
 */
package app.media.callbacks;

import com.google.android.exoplayer2.util.ListenerSet;

public final class SessionCallback implements ListenerSet.Event {

    public final com.google.android.exoplayer2.decoder.DecoderCounters data;
    public final int kind;


    public SessionCallback(EventOrigin origin, com.google.android.exoplayer2.decoder.DecoderCounters stats, int i) {
        this.kind = i;
        this.data = stats;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).onAudioStatsStart();
                return;
            // Kind 1 is the only branch that hands the stored counters to the listener.
            case 1:
                ((PlaybackEventListener) obj).onAudioStatsEnd(this.data);
                return;
            case 2:
                ((PlaybackEventListener) obj).onVideoStatsStart();
                return;
            default:
                ((PlaybackEventListener) obj).onVideoStatsEnd();
                return;
        }
    }
}
