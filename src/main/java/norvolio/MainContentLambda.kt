/*
 * Handles two one-argument callbacks for MainActivity, selected by the integer given at
 * construction. With 0 it adds a padded, bordered card to the given ViewGroup and tries to show a
 * native ad in it. Any other value only casts the argument to View and finishes the activity.
 */
package norvolio

import adview.NativeAdDisplay
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.MainActivity
import kotlin.jvm.internal.Lambda

internal class MainContentLambda(
    private val activity: MainActivity,
    private val i: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(`p1`: Any?): Any? {
        when(i) {
            0 -> {
                val container = `p1` as ViewGroup
                val parentView = FrameLayout(activity)

                // All four paddings and the side and bottom margins are 8dp converted to pixels;
                // only the top margin is 0.
                val parentLayoutParams: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply {
                        parentView.setPadding(
                            com.code.app.utils.AppUtils.dpToPx(8), com.code.app.utils.AppUtils.dpToPx(8),
                            com.code.app.utils.AppUtils.dpToPx(8), com.code.app.utils.AppUtils.dpToPx(8))
                        setMargins(
                            com.code.app.utils.AppUtils.dpToPx(8), 0,
                            com.code.app.utils.AppUtils.dpToPx(8), com.code.app.utils.AppUtils.dpToPx(8))
                    }

                parentView.layoutParams = parentLayoutParams
                parentView.setBackgroundResource(R.drawable.bg_ad_item_card_foreground_bordered)

                container.addView(parentView)

                // The card is added before showAdView runs and stays in the container; when
                // showAdView returns false it is only hidden with GONE.
                parentView.visibility = if(activity.mainComponent.showAdView(NativeAdDisplay(parentView, null))) View.VISIBLE else View.GONE

                return Unit
            }
            else -> {
                `p1` as View
                activity.finish()

                return Unit
            }
        }
    }
}
