/*
 * Binds a Picture to a grid cell with an image and an overlay button. b0 stores the picture and
 * sets dirty bit 1, and X sets bit 2. T clears the bits under the lock, then shows the button only
 * when isItem() is true and loads getImage() into the image view.
 */
package app.ui.items;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.b_2;

import com.angolix.android.wallpaper.slideshow.R;
import androidx.core.content.ContextCompat;
import com.code.domain.app.model.Picture;

public final class PictureItemBindingImpl extends PictureButtonBinding {
    /**
     * Bit 1 marks a new picture and bit 2 a full rebind; it starts at -1, so all bits are pending.
     */
    public long mDirtyFlags;

    public PictureItemBindingImpl(View root, b_2 bindingComponent) {
        this(root, bindingComponent, Z(bindingComponent, root, 3, null, null));
    }

    // Views of the layout are looked up once and handed to the base class by index
    private PictureItemBindingImpl(View root, b_2 bindingComponent, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1 the image and 2 the button.
        super(bindingComponent, root, (ImageButton) bindings[2], (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1;
        S();
        this.button.setTag((Object) null);
        this.imageView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        X();
    }

    @Override
    public void X() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        a0();
    }

    @Override
    public boolean W() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean b0(Object variable) {
        // The cast rejects anything but a Picture, while null is allowed.
        this.item = (Picture) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        l();
        a0();
        return true;
    }

    @Override
    public void T() {
        String imageUrl;
        boolean visibilityDimen;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Picture pictureObj = (Picture) this.item;
        // A null picture, or no pending bit, leaves the url null and the button hidden.
        if ((dirtyFlags & 3) == 0 || pictureObj == null) {
            imageUrl = null;
            visibilityDimen = false;
        } else {
            visibilityDimen = pictureObj.isItem();
            imageUrl = pictureObj.getImage();
        }
        if ((dirtyFlags & 3) != 0) {
            q.getDataBindingUtils().setVisibility(this.button, visibilityDimen);
            // The same placeholder drawable fills both drawable slots, and the Boolean and Float
            // arguments are left null.
            q.getDataBindingUtils().loadImage(this.imageView, imageUrl, (Boolean) null, (Float) null, ContextCompat.getDrawable(this.imageView.getContext(), R.drawable.bg_media_placeholder), ContextCompat.getDrawable(this.imageView.getContext(), R.drawable.bg_media_placeholder));
        }
    }
}
