/*
 * Only an unset analytics-collector field exists, whereas ExoPlayerImpl assigns its collector when
 * constructed.
 */
package z7;

/**
 * Stand-in for an obfuscated copy of ExoPlayer ExoPlayerImpl: its analytics collector (h).
 */
public final class x1_2 {
    public a8.a_2 h;
}
