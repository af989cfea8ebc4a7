/*
 * A click listener that passes the fragment, its activity and the config's appStoreUrl to
 * MoreTabFragment.openUrlOrStore. The URL is read at click time from the AppConfig given at
 * construction.
 */
package actions

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.code.domain.app.model.AppConfig
import com.code.app.view.more.MoreTabFragment

/** The update sheet's store button (kind 3): opens the configured store address. */
class StoreAction(
    private val fragment: MoreTabFragment,
    private val activity: FragmentActivity,
    private val appConfig: AppConfig,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        MoreTabFragment.openUrlOrStore(fragment, activity, appConfig.appStoreUrl)
    }
}
