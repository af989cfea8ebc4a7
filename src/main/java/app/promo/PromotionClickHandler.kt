/*
 * Acts as a dialog button callback: it records interaction for automatic promotions, then opens
 * the promotion link if one exists.
 */
package app.promo

import android.content.Context
import android.content.SharedPreferences
import dialog.CustomDialog
import com.code.domain.app.model.Promotion

class PromotionClickHandler(
    private val promotion: Promotion,
    private val preferences: SharedPreferences,
    private val linkOpener: PromotionPresenter,
    private val context: Context?,
    // The button index; every index handles a click the same way.
    @Suppress("unused") private val kind: Int = 0
) : (CustomDialog) -> Unit {
    private fun handleEvent(event: CustomDialog) {
        if (promotion.isAuto) preferences.edit()
            .putBoolean("LAST_PROMOTION_INTERACT_PREF_KEY", true).apply()
        // A null link opens nothing; a non-null link requires a non-null context, or the !!
        // throws.
        promotion.link?.let { PromotionPresenter.openLink(linkOpener, context!!, it) }
    }

    override fun invoke(p1: CustomDialog) = handleEvent(p1)
}
