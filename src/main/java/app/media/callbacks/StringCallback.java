/*
 * Listener event that reports a decoder release to a PlaybackEventListener: kind 0 means the audio
 * decoder and any other kind the video decoder, and only the kind affects what the listener
 * receives.
 */
package app.media.callbacks;

import com.google.android.exoplayer2.util.ListenerSet;

public final class StringCallback implements ListenerSet.Event {
    public final int kind;

    public StringCallback(EventOrigin origin, String str, int i) {
        this.kind = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).onAudioDecoderRelease();
                return;
            default:
                ((PlaybackEventListener) obj).onVideoDecoderRelease();
                return;
        }
    }

}
