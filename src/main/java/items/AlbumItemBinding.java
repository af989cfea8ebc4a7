/*
 * Binds one album row. The constructor takes the four views from the bindings array and marks the
 * row for binding. b0 stores a new Album and sets bit 1. T takes and clears the pending bits under
 * the lock, then fills the views only if bit 1 or 2 was set. Cover, title, description and button
 * are all derived from one album and its isItem flag.
 */
package items;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.b_2;
import androidx.databinding.f_2;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.domain.app.model.Album;

/**
 * Binding of layout/list_item_album: binding_1 cover, binding_2 title, binding_3 description,
 * binding_4 options button. An album item shows its cover, title and count with the options
 * button; the "add" button (type 0) shows the add icon alone.
 */
public final class AlbumItemBinding extends f_2 {
    public final AppCompatImageView imageView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageButton button;
    public Album item;
    /**
     * Bit 1 is set by b0 for a new item and 2 is written by X; starting at -1 keeps W true until X
     * first overwrites it.
     */
    private long mDirtyFlags = -1;

    public AlbumItemBinding(View root, b_2 bindingComponent) {
        this(root, bindingComponent, Z(bindingComponent, root, 5, null, null));
    }

    private AlbumItemBinding(View root, b_2 bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        S();
        this.imageView = (AppCompatImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.descriptionText = (TextView) bindings[3];
        this.button = (ImageButton) bindings[4];
        ((View) bindings[0]).setTag(null);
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
        // The cast accepts null, which T shows as the add row; anything other than an Album throws
        // ClassCastException.
        this.item = (Album) variable;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        l();
        a0();
        return true;
    }

    @Override
    public void T() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after X the flags are 2, and 2 & 3 = 2, so the row binds; a second T call finds
        // 0 and returns.
        if ((dirtyFlags & 3) == 0) {
            return;
        }
        Album album = item;
        boolean isItem = album != null && album.isItem();
        if (isItem) {
            q.getDataBindingUtils().loadImage(imageView, album.getCover(), Boolean.TRUE,
                    imageView.getResources().getDimension(R.dimen.album_item_corner),
                    androidx.core.content.ContextCompat.getDrawable(imageView.getContext(), R.drawable.bg_album_placeholder),
                    androidx.core.content.ContextCompat.getDrawable(imageView.getContext(), R.drawable.bg_album_placeholder));
        } else {
            imageView.setImageResource(R.drawable.ic_add_black_24dp);
        }
        // The title is set for the add button too; only a null album clears it.
        titleText.setText(album != null ? album.getTitle() : null);
        descriptionText.setText(isItem ? album.getDescription() : null);
        q.getDataBindingUtils().setVisibility(button, isItem);
    }
}
