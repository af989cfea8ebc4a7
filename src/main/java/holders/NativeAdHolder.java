/*
 * Immutable pair of an ad view and its ad, both typed Object, so callers must cast them.
 */
package holders;

/**
 * A loaded AppLovin native ad: its view and its ad.
 */
public final class NativeAdHolder {
    public final Object view;
    public final Object ad;

    public NativeAdHolder(Object view, Object ad) {
        this.view = view;
        this.ad = ad;
    }
}
