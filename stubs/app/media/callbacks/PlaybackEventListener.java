/*
 * Unlike ExoPlayer's AnalyticsListener, whose callbacks are default methods, every method here is
 * abstract, so each implementer must define all of them.
 */
package app.media.callbacks;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;

/**
 * Stand-in for an obfuscated copy of ExoPlayer's AnalyticsListener under the callback names that
 * the listener events of app/media/callbacks call.
 */
public interface PlaybackEventListener {
    void onAudioDecoderRelease();
    void onAudioStatsEnd(DecoderCounters data);
    void onAudioStatsStart();
    void onCodecError();
    void onCountSample(EventOrigin origin, int index, long position);
    void onDataChanged(EventOrigin origin, MediaLoadData loadData);
    void onDataRemoved();
    void onErrorUpdate();
    void onFrameCount();
    void onFrameTiming();
    void onIndexChange();
    void onKeysLoaded();
    void onKeysRemoved();
    void onKeysRestored();
    void onLoadAbort();
    void onLoadBegin();
    void onLoadFinish();
    void onLoadingToggle();
    void onPlayFlagsUpdate();
    void onPlayModeUpdate();
    void onPlayStateUpdate();
    void onPlayerError(PlaybackException error);
    void onRateSample();
    void onRepeatChange();
    void onSessionError();
    void onSessionIdChange();
    void onSessionReleased();
    void onSessionToggle();
    void onSilenceToggle();
    void onSinkError();
    void onSourceError();
    void onStateChange();
    void onSuppressionChange();
    void onTypeChange();
    void onVideoDecoderRelease();
    void onVideoStatsEnd();
    void onVideoStatsStart();
    void onActivityToggle();
    void onActivityToggleDone();
    void onAudioDecoderInit();
    void onAudioDecoderReady();
    void onVideoDecoderInit();
    void onVideoDecoderReady();
}
