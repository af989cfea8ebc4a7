package app.media.callbacks;

/**
 * Stand-in for an obfuscated copy of ExoPlayer's AnalyticsListener.EventTime, as the listener
 * events of app/media/callbacks carry it (nothing reads it).
 */
public final class EventOrigin {
}
