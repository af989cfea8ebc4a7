/*
 * Serves three two-argument callbacks for MainActivity, picked by the integer given at
 * construction. Branches 0 and 1 are dialog results that call onDialogClosed when the result is
 * false. Any other value takes an optional AppConfig. When the config is non-null, it may call the
 * navigation's b with the last tab index and "1". Every call on this branch ends by invoking the
 * promotion manager's show2.
 */
package norvolio

import android.content.DialogInterface
import android.text.TextUtils
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import kotlin.jvm.internal.Lambda
import android.preference.PreferenceManager
import app.wallpaper.WallpaperHelper

internal class PromotionLambda(
    private val activity: MainActivity,
    private val i: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(`p1`: Any?, `p2`: Any?): Any? {
        when(i) {
            0 -> {
                `p1` as DialogInterface?
                handleResult(`p2` as Boolean)

                return Unit
            }
            1 -> {
                `p1` as DialogInterface?
                handleResult(`p2` as Boolean)

                return Unit
            }
            else -> {
                val navigationTabIds = MainActivity.navigationTabIds
                val config = `p1` as AppConfig?;
                `p2` as Throwable?;

                if(config != null) {
                    val promotion = WallpaperHelper.loadAppConfig(null).promotion
                    val sharedPreferences = activity.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(activity), 0)
                    var showNotice = false
                    // A promotion counts only if its id is non-null and none of its excluded
                    // packages is installed.
                    if (promotion?.id != null && !com.code.app.utils.AppUtils.isAnyPackageInstalled(activity, promotion.excludes)) {
                        val lastPromotionId = sharedPreferences.getString("LAST_PROMOTION_PREF_KEY", "")
                        // Because && binds tighter than ||, this is true when the id differs from
                        // the stored one, or when a stored id exists and the interaction flag is
                        // false.
                        if (!promotion.id.equals(lastPromotionId, ignoreCase = false) || !TextUtils.isEmpty(lastPromotionId)
                            && !sharedPreferences.getBoolean("LAST_PROMOTION_INTERACT_PREF_KEY", false)) {
                            showNotice = true
                        }
                    }
                    if(showNotice || config.versionCode > 2312290) {
                        val promotions = activity.bannerBinding!!.navigation as AHBottomNavigation;
                        promotions.b(navigationTabIds.size - 1, "1")
                    }
                }
                // Runs whether or not config was null.
                activity.promotionManager.show2(activity, null, null)

                return Unit
            }
        }
    }

    /**
     * Both branches act alike: a false result calls onDialogClosed on the main component.
     */
    fun handleResult(result: Boolean): Unit  {
        when(i) {
            0 -> {
                if(!result) {
                    activity.mainComponent.onDialogClosed()
                }

                return Unit
            }
            else -> {
                if(!result) {
                    activity.mainComponent.onDialogClosed()
                }

                return Unit
            }
        }
    }
}
