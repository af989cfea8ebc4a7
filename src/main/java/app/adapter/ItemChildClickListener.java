/*
 * position is the row's binding adapter position, and AdapterClickListener never passes -1.
 */
package app.adapter;

import android.view.View;

/**
 * Receives clicks on the clickable child views of a row and the row's adapter position.
 */
public interface ItemChildClickListener {
    void onItemChildClick(View view, int position);
}
