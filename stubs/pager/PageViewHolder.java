package pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the image viewer library's page holder (not served): one page of the viewer's
 * pager, bound to an item, told when it is shown and when fullscreen changes.
 */
public abstract class PageViewHolder extends RecyclerView.ViewHolder {
    public PageViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position, Object item);

    public abstract void setFullscreen(boolean fullscreen);

    public abstract void onShown();
}
