/*
 * Gives every RecyclerView child the configured spacing in pixels on the left and right, and the
 * same on top and bottom only while the child is visible.
 */
package app.gallery.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int i = this.spacing;
        rect.left = i;
        rect.right = i;
        // 0 is View.VISIBLE; INVISIBLE and GONE children take the reduced vertical offsets below
        // but keep the left and right spacing.
        if (view.getVisibility() == 0) {
            rect.bottom = i;
            rect.top = i;
            return;
        }
        // Hidden items keep only a small top offset
        rect.bottom = 0;
        rect.top = 2;
    }
}
