package f9;

/**
 * Stand-in for an obfuscated copy of ExoPlayer MediaSourceEventListener.EventDispatcher: its window
 * index (a) and media period id (b).
 */
public final class k0_2 {
    public int a;
    public g0_2 b;
}
