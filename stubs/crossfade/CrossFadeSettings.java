// Stand-in for Glide's DrawableCrossFadeFactory.Builder settings under the name the code uses.
package crossfade;

public final class CrossFadeSettings {
    public int duration;
    public boolean enabled;

    /** The default-argument form: bit 1 of defaults set gives the default duration (300 ms). */
    public CrossFadeSettings(int defaults, int duration) {
        this.duration = (defaults & 1) != 0 ? 300 : duration;
    }
}
