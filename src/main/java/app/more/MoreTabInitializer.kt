/*
 * Builds one of two objects for MoreTabFragment depending on mode, typed as Any. Mode 0 creates
 * the menu adapter; reading menuViewModelLazy.value forces the view model to be created first. Any
 * other mode fetches MoreMenuViewModel from the fragment's ViewModelProvider.
 */
package app.more

import androidx.recyclerview.widget.RecyclerView
import com.code.app.view.more.MoreMenuViewModel
import com.code.app.view.more.MoreTabFragment
import androidx.lifecycle.ViewModelProvider

internal class MoreTabInitializer(
    private val fragment: MoreTabFragment,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> MoreMenuAdapter(
                fragment.binding.d as RecyclerView, fragment.menuViewModelLazy.value, fragment
            )

            else -> ViewModelProvider(fragment, fragment.defaultViewModelProviderFactory).get(MoreMenuViewModel::class.java)
        }
    }
}
