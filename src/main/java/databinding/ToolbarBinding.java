/*
 * Binds an included toolbar layout. bind accepts either the Toolbar itself or a view that contains
 * one with the toolbar id.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.angolix.android.wallpaper.slideshow.R;

/**
 * View binding of layout_toolbar: the included view and its toolbar.
 */
public final class ToolbarBinding {
    public final View rootView;
    public final Toolbar toolbar;

    private ToolbarBinding(View rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    public static ToolbarBinding bind(View rootView) {
        // When the included root is itself the Toolbar, findViewById is skipped and the same view
        // fills both fields.
        Toolbar toolbar = rootView instanceof Toolbar ? (Toolbar) rootView : rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            // A missing toolbar throws at bind time, and the message names the resource.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
        }
        return new ToolbarBinding(rootView, toolbar);
    }
}
