package bindingutils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.image.ImageLoader

/**
 * Stand-in for the object of non-static binding adapters that the generated DataBindingComponent
 * (androidx.databinding.b_2) hands to every binding: it hands on to the app's adapters in ImageLoader.
 */
object DataBindingUtils {

    fun loadImage(view: ImageView, source: Any?, rounded: Boolean?, cornerRadius: Float?, placeholder: Drawable?, error: Drawable?) =
        ImageLoader.loadImage(view, source, rounded, cornerRadius, placeholder, error)

    fun setVisibility(view: View, visible: Boolean) = ImageLoader.setVisible(view, visible)
}
