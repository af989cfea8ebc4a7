package ads;

/**
 * Told when an ad host is destroyed.
 */
public interface PickerClickListener {
    void onDestroyed(AdHost host);
}
