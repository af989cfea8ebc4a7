package app.playback;

/**
 * CastPlayer's companion object, created once when CastPlayer loads; it holds nothing.
 */
public final class CastPlayerCompanion {
}
