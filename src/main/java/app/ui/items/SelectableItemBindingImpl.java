/*
 * Binds a PickerItem to a selectable row. b0 stores the item and sets dirty bit 1, X sets bit 2,
 * and T takes and clears the bits under the lock before writing the views. The item's album flag
 * picks the check box background and the right image's placeholder, and it is passed to the image
 * loader with a corner size. Each optional text, and the right image, shows only when its value is
 * non-null.
 */
package app.ui.items;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.b_2;

import com.angolix.android.wallpaper.slideshow.R;
import androidx.core.content.ContextCompat;

import app.ui.PickerItem;
import splitinstall.TextViewBindings;

public final class SelectableItemBindingImpl extends SelectableItemBinding {
    /**
     * Bit 1 marks a new item and bit 2 a full rebind; it is -1 after construction, so the first T
     * sees every bit.
     */
    public long mDirtyFlags;
    /**
     * Title view taken from slot 5, declared here because the base class has no field for it.
     */
    public final TextView titleText;

    public SelectableItemBindingImpl(View root, b_2 bindingComponent) {
        this(root, bindingComponent, Z(bindingComponent, root, 6, null, null));
    }

    // Views of the layout are looked up once and handed to the base class by index
    private SelectableItemBindingImpl(View root, b_2 bindingComponent, Object[] bindings) {
        // Slots: 0 is the root ConstraintLayout, 1 the right image, 2 the label, 3 the left image,
        // 4 the check box and 5 the title.
        super(bindingComponent, root, (CheckBox) bindings[4], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        S();
        this.checkBox.setTag((Object) null);
        this.leftImage.setTag((Object) null);
        this.rightImage.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag((Object) null);
        this.label.setTag((Object) null);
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
        // The cast accepts only a PickerItem or null.
        this.item = (PickerItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        l();
        a0();
        return true;
    }

    @Override
    public void T() {
        long dirtyFlags;
        String urlString;
        Drawable placeholderDrawable;
        Drawable checkboxBackground;
        long temp;
        boolean visibilityRightImage;
        boolean visibilityTitle;
        String labelText;
        boolean checked;
        boolean showLeftImage;
        boolean visibilityString;
        boolean album;
        String titleString;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PickerItem item2 = this.item;
        if ((dirtyFlags & 3) != 0) {
            // A null item reads as non-album and unchecked, with no texts or url, which hides
            // every optional view.
            if (item2 != null) {
                album = item2.album;
                labelText = item2.value;
                showLeftImage = item2.showLeftImage;
                urlString = item2.imageUrl;
                titleString = item2.title;
                checked = item2.selected;
            } else {
                urlString = null;
                titleString = null;
                labelText = null;
                showLeftImage = false;
                checked = false;
                album = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (album) {
                    temp = dirtyFlags | 8;
                } else {
                    temp = dirtyFlags | 4;
                }
                if (album) {
                    dirtyFlags = temp | 32;
                } else {
                    dirtyFlags = temp | 16;
                }
            }
            // Album rows use the album placeholder and other rows the media placeholder, and the
            // same drawable is passed twice to the loader.
            placeholderDrawable = ContextCompat.getDrawable(this.rightImage.getContext(), album ? R.drawable.bg_album_placeholder : R.drawable.bg_media_placeholder);
            if (album) {
                checkboxBackground = ContextCompat.getDrawable(this.checkBox.getContext(), R.drawable.bg_image_selection_rounded);
            } else {
                checkboxBackground = ContextCompat.getDrawable(this.checkBox.getContext(), R.drawable.bg_image_selection);
            }
            // Each optional view is shown only for a non-null value; for example, an item with a
            // title but no value shows the title and hides the label.
            visibilityString = labelText != null;
            visibilityRightImage = urlString != null;
            visibilityTitle = titleString != null;
        } else {
            titleString = null;
            checkboxBackground = null;
            urlString = null;
            placeholderDrawable = null;
            visibilityRightImage = false;
            visibilityString = false;
            showLeftImage = false;
            checked = false;
            visibilityTitle = false;
            album = false;
            labelText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // setChecked is called only when the state differs, so a rebind with the same value
            // leaves the check box untouched.
            if (this.checkBox.isChecked() != checked) {
                this.checkBox.setChecked(checked);
            }
            this.checkBox.setBackground(checkboxBackground);
            q.getDataBindingUtils().setVisibility(this.leftImage, showLeftImage);
            q.getDataBindingUtils().setVisibility(this.rightImage, visibilityRightImage);
            // The corner size comes from the album_item_corner dimension, returned in pixels by
            // getDimension, and is passed together with the album flag.
            q.getDataBindingUtils().loadImage(this.rightImage, urlString, Boolean.valueOf(album), Float.valueOf(this.rightImage.getResources().getDimension(R.dimen.album_item_corner)), placeholderDrawable, placeholderDrawable);
            TextViewBindings.setText(this.titleText, titleString);
            q.getDataBindingUtils().setVisibility(this.titleText, visibilityTitle);
            TextViewBindings.setText(this.label, labelText);
            q.getDataBindingUtils().setVisibility(this.label, visibilityString);
        }
    }
}
