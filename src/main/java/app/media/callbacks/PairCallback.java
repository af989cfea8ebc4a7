/*
 * Listener event that announces decoder setup to a PlaybackEventListener: kind 0 reports the audio
 * decoder and any other kind the video decoder, each as an init call followed by a ready call.
 */
package app.media.callbacks;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PairCallback implements ListenerSet.Event {
    public final int kind;

    public PairCallback(EventOrigin origin, String str, long first, long second, int i) {
        this.kind = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackEventListener audioListener = (PlaybackEventListener) obj;
                audioListener.onAudioDecoderInit();
                audioListener.onAudioDecoderReady();
                return;
            // Init is called before ready, in the same order as the audio branch.
            default:
                PlaybackEventListener videoListener = (PlaybackEventListener) obj;
                videoListener.onVideoDecoderInit();
                videoListener.onVideoDecoderReady();
                return;
        }
    }
}
