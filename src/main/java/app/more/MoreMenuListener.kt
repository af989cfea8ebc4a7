/*
 * Handles two kinds of clicks in the More tab: toolbar menu items and list rows. onMenuItemClick
 * toggles night mode, opens settings or shares the app, and returns whether it recognised the id.
 * bindItem, despite its name, carries out the action for the row at a position, chosen by the
 * row's label resource. Rows may open sheets on the fragment, start a purchase restore, open the
 * store for rating, or open links read from the app config. Both methods do nothing when the
 * fragment has no activity.
 */
package app.more

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.adapter.ItemBinder
import app.adapter.MultiTypeAdapter
import app.startup.SheetActions
import app.wallpaper.WallpaperHelper
import billing.BillingRepository
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.more.MoreTabFragment
import com.code.app.view.more.settings.SettingsActivity
import com.code.app.utils.ScreenUtils
import app.internal.IntentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkUtils
import prefs.PreferenceUtils
import theme.ThemeHelper
import logging.AppLog
import ui.SheetLauncher

class MoreMenuListener(private val fragment: MoreTabFragment) : Toolbar.OnMenuItemClickListener, ItemBinder {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // A detached fragment reports the click as not handled.
        val context = fragment.activity ?: return false
        when (item.itemId) {
            R.id.action_theme -> {
                if (fragment.activity is AppCompatActivity) {
                    val activity = fragment.activity as AppCompatActivity
                    com.code.app.utils.UiUtils.appTheme(activity)
                    val currentNightMode = com.code.app.utils.UiUtils.isNightMode(activity)
                    // The stored value is the opposite of the current mode, so each click flips
                    // between night and day.
                    val nightMode = !currentNightMode
                    activity.getSharedPreferences(
                        PreferenceUtils.prefName(activity),
                        Context.MODE_PRIVATE
                    )
                        .edit()
                        .putBoolean(activity.getString(R.string.pref_key_theme_night_mode), nightMode)
                        .apply()
                    // apply() updates the in-memory preferences at once, so the new value is
                    // already visible to the steps that follow, even before it reaches disk.
                    ThemeHelper.applyNightMode(activity)
                    // Recreating the activity builds a new instance, which picks up the theme that
                    // was just applied.
                    activity.recreate()
                }
            }

            R.id.action_settings -> {
                fragment.activity?.let { activity ->
                    val settingsIntent = Intent(activity, SettingsActivity::class.java)
                    activity.startActivity(settingsIntent)
                }
            }

            R.id.action_share -> IntentUtils.shareApp(context)
            else -> return false
        }
        // The three known ids report true even if the theme branch did nothing because the
        // activity was not an AppCompatActivity.
        return true
    }

    override fun bindItem(adapter: MultiTypeAdapter, position: Int) {
        val context = fragment.activity ?: return
        // An unchecked cast: a different item type at this position throws ClassCastException.
        // Labels not matched below do nothing.
        val item = adapter.getItem(position) as app.more.MoreItem

        when (item.labelRes) {
            R.string.row_version -> fragment.showAppUpdateSheet()
            R.string.row_remove_ads -> fragment.showSubscriptionSheet()
            R.string.row_upgrade_pro -> fragment.showSubscriptionSheet()

            R.string.row_restore_purchase -> {
                val iabManager = fragment.iabManager
                // The restore runs only when the network is available, billing exists and billing
                // reports ready; otherwise the user gets the no-restored-products toast instead.
                if (!NetworkUtils.isAvailable(iabManager.context) ||
                    iabManager.billing == null ||
                    !iabManager.isReady
                ) {
                    fragment.context?.let {
                        ScreenUtils.showToast(it, R.string.message_no_restored_products, 0)
                    }
                } else {
                    iabManager.billing?.let { billing ->
                        val repository = billing.getRepository() as BillingRepository
                        // restorePurchases runs on the IO dispatcher in a new scope that is not
                        // cancelled with the fragment.
                        CoroutineScope(Dispatchers.IO).launch {
                            repository.restorePurchases()
                        }
                    }
                }
            }

            R.string.row_rate -> {
                // An empty update url means the app is rated in the store; a non-empty one sends
                // the user to the update sheet instead.
                if (TextUtils.isEmpty(
                        WallpaperHelper.loadAppConfig(null).updateUrl
                    )
                ) {
                    // Can rate in Google store
                    val appPackageName = "com.example.android.wallpaper.slideshow"
                    val playStoreIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    ).apply {
                        // These flags open the store in its own task and document and keep it out
                        // of history, so returning leaves this screen as it was.
                        addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY or
                                    Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        )
                    }
                    // The market scheme needs a store app to handle it; without one, the fallback
                    // opens the same page over https, and that second start is not guarded.
                    try {
                        context.startActivity(playStoreIntent)
                    } catch (anfe: ActivityNotFoundException) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)
                            )
                        )
                    }
                } else {
                    // Rate using the in-app update dialog
                    fragment.showAppUpdateSheet()
                }
            }

            R.string.row_feedback -> IntentUtils.sendFeedback(context)
            R.string.row_email -> IntentUtils.sendFeedback(context)
            // The !! throws NullPointerException if the config has no site.
            R.string.row_site -> IntentUtils.openUrl(
                context, WallpaperHelper.loadAppConfig(null).site!!
            )

            R.string.row_facebook_page -> {
                fragment.activity?.let { activity ->
                    val facebookUrl = WallpaperHelper.loadAppConfig(null).facebookUrl!!
                    if (!TextUtils.isEmpty(facebookUrl)) {
                        try {
                            val pm = activity.packageManager
                            val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl))
                            if (facebookIntent.resolveActivity(pm) != null) {
                                activity.startActivity(facebookIntent)
                            } else {
                                AppLog.logger.log()

                                if (facebookUrl.startsWith("fb://page/")) {
                                    val desktopFacebookUrl = "https://www.facebook.com/pg/" +
                                            facebookUrl.replace("fb://page/", "")
                                    IntentUtils.openUrl(activity, desktopFacebookUrl)
                                }
                            }
                        } catch (anfe: ActivityNotFoundException) {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.error_no_activity_handler),
                                Toast.LENGTH_SHORT
                            ).show()
                            AppLog.logger.logError()
                        } catch (e: Exception) {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.error_general),
                                Toast.LENGTH_SHORT
                            ).show()
                            AppLog.logger.logError()
                        }
                    }
                }
            }

            R.string.row_twitter_address -> {
                fragment.activity?.let { activity ->
                    val appConfig = WallpaperHelper.loadAppConfig(null)
                    // The !! throws if the config has no twitter url.
                    val twitterUrl = appConfig.twitterUrl!!
                    IntentUtils.openUrl(activity, twitterUrl)
                }
            }

            R.string.row_privacy -> fragment.openPrivacyPolicy()

            // Shows the known-issues sheet, then sets the request_dynamic_color_settings
            // preference to true; both steps are skipped if the activity is gone.
            R.string.row_known_issues -> {
                fragment.activity?.let { activity ->
                    SheetLauncher.show(
                        activity,
                        SheetActions(activity, 1)
                    )
                }
                fragment.activity?.let { activity ->
                    val preferences = PreferenceUtils.getPreferences(activity)

                    val editor = preferences.edit()
                    editor.putBoolean("request_dynamic_color_settings", true)
                    editor.apply()
                }
            }
        }
    }
}
