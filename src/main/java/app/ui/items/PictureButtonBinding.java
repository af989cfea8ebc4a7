/*
 * Abstract binding shared by the picture and wallpaper grid items: a button over an image, with
 * item typed as Object so each subclass casts it to its own model.
 */
package app.ui.items;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.f_2;

public abstract class PictureButtonBinding extends f_2 {

    public final ImageButton button;
    public final AppCompatImageView imageView;
    public Object item;

    public PictureButtonBinding(Object _bindingComponent, View _root, ImageButton button, AppCompatImageView imageView) {
        super(_root, _bindingComponent);
        this.button = button;
        this.imageView = imageView;
    }
}
