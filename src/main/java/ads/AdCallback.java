/*
 * A one-method interface, so a lambda can serve as the listener.
 */
package ads;

/** Told when an ad has loaded. */
public interface AdCallback {
    void onAdLoaded();
}
