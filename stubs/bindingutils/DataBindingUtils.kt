package bindingutils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Stand-in for the binding adapters of the app's common data-binding module, which the generated
 * DataBindingComponent (androidx.databinding.b_2) hands to every binding: image loading through
 * Glide and visibility.
 */
object DataBindingUtils {

    /**
     * Loads [source] (a path, uri or drawable id) into [view]; [rounded] with [cornerRadius] (px)
     * crops it with rounded corners. A null source shows [error] (or [placeholder]).
     */
    fun loadImage(
        view: ImageView,
        source: Any?,
        rounded: Boolean?,
        cornerRadius: Float?,
        placeholder: Drawable?,
        error: Drawable?,
    ) {
        val model = if (source is Int && source == 0) null else source
        var request = Glide.with(view).load(model).placeholder(placeholder).error(error ?: placeholder)
        if (rounded == true && cornerRadius != null && cornerRadius > 0f) {
            request = request.transform(CenterCrop(), RoundedCorners(cornerRadius.toInt()))
        }
        request.into(view)
    }

    /** Shows [view] when [visible], else hides it (GONE). */
    fun setVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
