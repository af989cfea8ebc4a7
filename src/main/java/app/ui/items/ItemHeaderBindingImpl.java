/*
 * Binds a MoreItem to a header row. setItem and b0 store the item and mark it dirty, and X marks a
 * full rebind. T later reads and clears the dirty bits under the object's lock, then pushes the
 * item's icon and texts into the views. Bit 1 of mDirtyFlags means the item changed and bit 2
 * means everything must be rebound, and T writes the views only when one of them is set.
 */
package app.ui.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.b_2;

import com.angolix.android.wallpaper.slideshow.R;

import app.more.MoreItem;
import splitinstall.TextViewBindings;

public final class ItemHeaderBindingImpl extends ItemHeaderBinding {
    /**
     * Pending change bits, read and written only inside synchronized blocks; it is -1 at
     * construction, so every bit is set until the first T.
     */
    public long mDirtyFlags;

    public ItemHeaderBindingImpl(View root, b_2 bindingComponent) {
        this(root, bindingComponent, Z(bindingComponent, root, 5, null, null));
    }

    // Views of the layout are looked up once and handed to the base class by index
    private ItemHeaderBindingImpl(View root, b_2 bindingComponent, Object[] bindings) {
        // Array slots: 0 is the root LinearLayout, 1 the image, 2 the title, 3 the primary text
        // and 4 the secondary text, while the base constructor takes them in image, primary,
        // secondary, title order.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        S();
        this.imageView.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.primaryText.setTag((Object) null);
        this.secondaryText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Ends construction with a full rebind request, so the first pass fills every view.
        X();
    }

    @Override
    public void X() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending item bit is dropped, but bit 2 alone
            // already makes T rebind everything.
            this.mDirtyFlags = 2;
        }
        a0();
    }

    @Override
    public boolean W() {
        synchronized (this) {
            // True while any change is pending, including the -1 state right after construction.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean b0(Object variable) {
        // Any argument that is not a MoreItem fails the cast with ClassCastException, while null
        // passes and is treated as no item.
        setItem((MoreItem) variable);
        return true;
    }

    @Override
    public void setItem(MoreItem Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        l();
        a0();
    }

    @Override
    public void T() {
        long dirtyFlags;
        String labelString;
        String labelString2;
        String secondaryTextString2;
        int iconResid;
        boolean visible;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MoreItem item2 = this.item;
        // j is nonzero when the item changed (bit 1) or a full rebind was asked (bit 2); for
        // example, flags 2 & 3 gives 2, so the views are written.
        long j = dirtyFlags & 3;
        if (j != 0) {
            if (item2 != null) {
                labelString2 = item2.text;
                secondaryTextString2 = item2.url;
                iconResid = item2.mediaIcon;
                Context context = this.l.getContext();
                labelString = item2.label;
                // Without a label text the label comes from its string resource
                if (labelString == null) {
                    labelString = context.getString(item2.labelRes);
                }
            } else {
                labelString = null;
                iconResid = 0;
                secondaryTextString2 = null;
                labelString2 = null;
            }
            // The secondary line shows only when the item has a url, and a null item hides it.
            visible = secondaryTextString2 != null;
        } else {
            labelString = null;
            labelString2 = null;
            secondaryTextString2 = null;
            iconResid = 0;
            visible = false;
        }
        if (j != 0) {
            // A null item loads icon resource 0.
            q.getDataBindingUtils().loadImage(this.imageView, (Integer) iconResid, null, null, null, null);
            TextViewBindings.setText(this.primaryText, labelString2);
            TextViewBindings.setText(this.secondaryText, secondaryTextString2);
            q.getDataBindingUtils().setVisibility(this.secondaryText, visible);
            TextViewBindings.setText(this.titleText, labelString);
        }
    }
}
