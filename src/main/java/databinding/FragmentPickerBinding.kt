/*
 * Holds the picker layout's views, all passed in through the constructor. The root is private and
 * reachable only through getRoot, while pickerView is a separate FrameLayout field.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding over layout/fragment_picker (the picker sheet). */
class FragmentPickerBinding(
    private val rootView: FrameLayout,
    val btnBrowse: Button,
    val btnClear: Button,
    val btnDone: Button,
    val header: ConstraintLayout,
    val listView: RecyclerView,
    val pickerView: FrameLayout,
    val tvSelected: TextView,
    val tvTitle: TextView,
) : ViewBinding {
    /**
     * Narrows ViewBinding's return type to FrameLayout, so callers get the root without a cast.
     */
    override fun getRoot(): FrameLayout = rootView
}
