package items;

import android.view.View;

import androidx.databinding.b_2;
import androidx.databinding.f_2;

import com.angolix.android.wallpaper.slideshow.R;

/**
 * Binding of layout/list_item_app: it only keeps the row's item; the row's views are set by its
 * adapter.
 */
public class AppItemBinding extends f_2 {
    public Object item;
    private long mDirtyFlags = -1;

    public AppItemBinding(View root, b_2 bindingComponent) {
        super(root, bindingComponent);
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
    }
}
