package ads;

/**
 * Whether ads may be shown; the showers and rotators ask it before every load or show.
 */
public abstract class AdSettings {
    public abstract boolean isEnabled();

    public final boolean isAdEnabled() {
        return isEnabled();
    }
}
