/*
 * Keeps whatever item b0 hands it and, on every T call, puts an App's store address into the
 * root's titleText view; the dirty bits are cleared but never checked, so each T rebinds.
 */
package items;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.b_2;
import androidx.databinding.f_2;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.domain.app.model.App;

/**
 * Binding of layout/list_item_app: it keeps the row's item and shows the app's store address,
 * the one thing the config tells of it; the row's click is set by its adapter.
 */
public class AppItemBinding extends f_2 {
    public Object item;
    private long mDirtyFlags = -1;

    public AppItemBinding(View root, b_2 bindingComponent) {
        super(root, bindingComponent);
        // The plain tag is cleared; the binding lives under the R.id.dataBinding key, a separate
        // tag slot.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        X();
    }

    @Override
    public void X() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        a0();
    }

    @Override
    public boolean W() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean b0(Object variable) {
        // There is no cast here, so any object, null included, is accepted; T decides by type what
        // to show.
        this.item = variable;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        l();
        a0();
        return true;
    }

    @Override
    public void T() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The "more apps" block (MoreAppItemBinding) holds a MoreItem and has no row label.
        if (item instanceof App) {
            ((TextView) l.findViewById(R.id.titleText)).setText(((App) item).getStoreUrl());
        }
    }
}
