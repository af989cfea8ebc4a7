/*
 * Binds a Wallpaper to a grid cell that shows the image, its pixel size and a button marking
 * whether it is active. b0 stores the wallpaper and sets dirty bit 1, and X sets bit 2. T clears
 * the bits under the lock, then writes the button icon, the image and the size text when either
 * bit was set.
 */
package app.ui.items;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.b_2;

import com.angolix.android.wallpaper.slideshow.R;
import androidx.core.content.ContextCompat;
import com.code.domain.app.model.Wallpaper;

import splitinstall.TextViewBindings;

public final class WallpaperItemBindingImpl extends PictureButtonBinding {
    /**
     * Bit 1 marks a new wallpaper and bit 2 a full rebind; it is -1 at construction, so all bits
     * start pending.
     */
    public long mDirtyFlags;
    /**
     * Size label taken from slot 2, declared here because the base binding has no text view.
     */
    public final TextView sizeText;

    public WallpaperItemBindingImpl(View root, b_2 bindingComponent) {
        this(root, bindingComponent, Z(bindingComponent, root, 4, null, null));
    }

    // Views of the layout are looked up once and handed to the base class by index
    private WallpaperItemBindingImpl(View root, b_2 bindingComponent, Object[] bindings) {
        // Slots: 0 is the root ConstraintLayout, 1 the image, 2 the size text and 3 the button.
        super(bindingComponent, root, (ImageButton) bindings[3], (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1;
        S();
        this.button.setTag((Object) null);
        this.imageView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.sizeText = (TextView) bindings[2];
        this.sizeText.setTag((Object) null);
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
        // Only a Wallpaper or null passes the cast.
        this.item = (Wallpaper) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        l();
        a0();
        return true;
    }

    @Override
    public void T() {
        String sizeText2;
        int activeIcon;
        String imageUrl;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Wallpaper wallpaperObj = (Wallpaper) this.item;
        Drawable activeDrawable = null;
        if ((dirtyFlags & 3) != 0) {
            int height;
            int width;
            boolean active;
            // A null wallpaper counts as 0 by 0 and inactive, with no image url.
            if (wallpaperObj != null) {
                imageUrl = wallpaperObj.getImage();
                height = wallpaperObj.getHeight();
                width = wallpaperObj.getWidth();
                active = wallpaperObj.getActive();
            } else {
                imageUrl = null;
                height = 0;
                width = 0;
                active = false;
            }
            dirtyFlags |= active ? 8 : 4;
            // Width comes first: a wallpaper 1080 wide and 1920 high gives "1080x1920", and a null
            // one gives "0x0".
            sizeText2 = width + "x" + height;
            // Active wallpapers get the green check icon and others the black one.
            if (active) {
                activeIcon = R.drawable.ic_check_circle_green_20dp;
            } else {
                activeIcon = R.drawable.ic_check_circle_black_20dp;
            }
            activeDrawable = ContextCompat.getDrawable(this.button.getContext(), activeIcon);
        } else {
            imageUrl = null;
            sizeText2 = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // activeDrawable is always set here, because this block runs under the same condition
            // as the one above that computed it.
            this.button.setImageDrawable(activeDrawable);
            // The media placeholder is passed in both drawable slots, with the Boolean and Float
            // arguments null.
            q.getDataBindingUtils().loadImage(this.imageView, imageUrl, (Boolean) null, (Float) null, ContextCompat.getDrawable(this.imageView.getContext(), R.drawable.bg_media_placeholder), ContextCompat.getDrawable(this.imageView.getContext(), R.drawable.bg_media_placeholder));
            TextViewBindings.setText(this.sizeText, sizeText2);
        }
    }
}
