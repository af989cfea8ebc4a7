package a8;

/**
 * Stand-in for an obfuscated copy of ExoPlayer AnalyticsCollector: only the type of the player's
 * collector field.
 */
public interface a_2 {
}
