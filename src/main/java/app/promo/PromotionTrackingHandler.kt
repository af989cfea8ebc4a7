/*
 * Supplies dialog callbacks that update shared preferences only for automatic promotions: one
 * counts dismissals, the other flags interaction.
 */
package app.promo

import android.content.SharedPreferences
import dialog.CustomDialog
import com.code.domain.app.model.Promotion

class PromotionTrackingHandler(
    private val promotion: Promotion, private val preferences: SharedPreferences,
    // The button index (neutral, negative, close); all count alike.
    @Suppress("unused") private val kind: Int = 0
) : (CustomDialog) -> Unit {
    private fun handleEvent(event: CustomDialog) {
        // Reads the stored dismissal count, defaulting to 0, and writes it plus one; a stored 2
        // becomes 3. The first apply scopes the editor; the trailing apply() commits
        // asynchronously.
        if (promotion.isAuto) preferences.edit().apply {
            putInt(
                "LAST_PROMOTION_DISMISS_PREF_KEY",
                preferences.getInt("LAST_PROMOTION_DISMISS_PREF_KEY", 0) + 1
            )
        }.apply()
    }

    override fun invoke(p1: CustomDialog) = handleEvent(p1)
}

/**
 * Unlike PromotionClickHandler, it opens no link.
 */
class PromotionInteractHandler(
    private val promotion: Promotion, private val preferences: SharedPreferences
) : (CustomDialog) -> Unit {
    private fun handleEvent(event: CustomDialog) {
        if (promotion.isAuto) preferences.edit()
            .putBoolean("LAST_PROMOTION_INTERACT_PREF_KEY", true).apply()
    }

    override fun invoke(p1: CustomDialog) = handleEvent(p1)
}
