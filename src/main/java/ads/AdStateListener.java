/*
 * The meaning of each state int is set by whoever calls onStateChanged.
 */
package ads;

/**
 * Hears an ad's state changes, given as an int.
 */
public interface AdStateListener {
    void onStateChanged(int state);
}
