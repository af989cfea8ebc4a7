package f9;

/**
 * Stand-in for an obfuscated copy of ExoPlayer MediaSource.MediaPeriodId: only the type that the
 * load-error callbacks name (nothing creates one).
 */
public final class g0_2 {
    private g0_2() {
    }
}
