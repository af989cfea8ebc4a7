package dd;

/**
 * Stand-in for the image viewer library's style settings (not served): the defaults.
 */
public final class g0_2 {
    public g0_2() {
    }
}
