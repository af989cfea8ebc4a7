/*
 * Only kinds 11 and 12 are handled, both by the same call. The constructor accepts any other kind,
 * which throws IllegalStateException only when run.
 */
package applovin;

/**
 * A Runnable chosen by kind: 11 and 12 retry the load of an AppLovin interstitial or rewarded ad
 * after its backoff.
 */
public final class AdLoadRetry implements Runnable {
    /**
     * target is cast only inside run, so a target of the wrong type also fails then, with
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public AdLoadRetry(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
            case 12:
                // FullscreenAdWrapper.startLoad() starts a load of its interstitial (11) or rewarded (12) ad.
                ((FullscreenAdWrapper) target).startLoad();
                return;
            default:
                throw new IllegalStateException("AdLoadRetry kind " + kind);
        }
    }
}
