/*
 * Holds a layout's root view and its RecyclerView, both fixed at construction; getRoot returns the
 * same root as the public field.
 */
package common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of a list layout: its root and its RecyclerView.
 */
public class ListLayoutBinding {
    public final View root;
    public final RecyclerView recyclerView;

    public ListLayoutBinding(View root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public View getRoot() {
        return root;
    }
}
