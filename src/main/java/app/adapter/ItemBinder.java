/*
 * Callback contract receiving the adapter and the position to bind.
 */
package app.adapter;

public interface ItemBinder {

    void bindItem(
            MultiTypeAdapter adapter,
            int position
    );
}
