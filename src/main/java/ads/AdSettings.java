/*
 * Subclasses decide only isEnabled. isAdEnabled is final and canShow defaults to the same answer,
 * so ShowPolicy checks match the ad checks unless a subclass overrides canShow.
 */
package ads;

import policy.ShowPolicy;

/**
 * Whether ads may be shown; the showers and rotators ask it before every load or show. The
 * automatic promotion shows under the same rule.
 */
public abstract class AdSettings implements ShowPolicy {
    public abstract boolean isEnabled();

    public final boolean isAdEnabled() {
        return isEnabled();
    }

    @Override
    public boolean canShow() {
        return isEnabled();
    }
}
