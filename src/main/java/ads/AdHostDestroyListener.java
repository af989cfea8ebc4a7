/*
 * The destroyed host is passed in, so one listener can serve several hosts.
 */
package ads;

/**
 * Told when an ad host is destroyed.
 */
public interface AdHostDestroyListener {
    void onDestroyed(AdHost host);
}
