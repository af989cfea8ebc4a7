/*
 * menuList builds a fresh row list on every read. It loads the app config, fills the version row
 * from the package info and appends the fixed rows. The site, social-page and more-apps rows are
 * added only when the config supplies them. The order of the add calls is the list's order.
 */
package common

import android.app.Application
import android.text.TextUtils
import ads.AdSettings
import app.more.ItemType
import app.more.MoreItem
import app.wallpaper.WallpaperHelper
import com.angolix.android.wallpaper.slideshow.R

/**
 * The More tab's rows (the graph builds it from the application and the ad settings). Site,
 * Facebook and Twitter rows appear only when the app config gives their address; the
 * more-apps block only when it lists apps.
 */
class MenuManager(private val application: Application, private val adSettings: AdSettings) {

    val menuList: List<MoreItem>
        get() {
            // The config is loaded again on every access, so the rows follow the current config.
            val config = WallpaperHelper.loadAppConfig(null)
            val rows = ArrayList<MoreItem>()
            val version = MoreItem("version", R.string.row_version, R.drawable.ic_info_black_24dp, null)
            // If the package lookup throws, the version row gets null text instead of the whole
            // list failing.
            version.text = try {
                application.packageManager.getPackageInfo(application.packageName, 0).versionName
            } catch (e: Exception) {
                null
            }
            rows.add(version)
            rows.add(MoreItem("remove_ads", R.string.row_remove_ads, R.drawable.ic_block_black_24dp, null))
            rows.add(MoreItem("upgrade_pro", R.string.row_upgrade_pro, R.drawable.ic_star_black_24dp, null))
            rows.add(MoreItem("restore_purchase", R.string.row_restore_purchase, R.drawable.ic_restore_black_24dp, null))
            rows.add(MoreItem("rate", R.string.row_rate, R.drawable.ic_star_black_24dp, null))
            rows.add(MoreItem("feedback", R.string.row_feedback, R.drawable.ic_feedback_black_24dp, null))
            rows.add(MoreItem("email", R.string.row_email, R.drawable.ic_email_black_24dp, null))
            // TextUtils.isEmpty treats null and "" alike, so an unset or empty address leaves the
            // row out.
            if (!TextUtils.isEmpty(config.site)) {
                rows.add(MoreItem("site", R.string.row_site, R.drawable.ic_public_black_24dp, null))
            }
            if (!TextUtils.isEmpty(config.facebookUrl)) {
                rows.add(MoreItem("facebook", R.string.row_facebook_page, R.drawable.ic_public_black_24dp, null))
            }
            if (!TextUtils.isEmpty(config.twitterUrl)) {
                rows.add(MoreItem("twitter", R.string.row_twitter_address, R.drawable.ic_public_black_24dp, null))
            }
            rows.add(MoreItem("privacy", R.string.row_privacy, R.drawable.ic_lock_black_24dp, null))
            rows.add(MoreItem("known_issues", R.string.row_known_issues, R.drawable.ic_bug_report_black_24dp, null))
            // isNullOrEmpty skips the block both for a missing list and for an empty one.
            if (!config.apps.isNullOrEmpty()) {
                // Only this row has its type set to MORE_APPS; the others keep the type that
                // MoreItem gives them.
                rows.add(MoreItem("more_apps", R.string.row_more_apps, R.drawable.ic_store_black_24dp, null).apply { type = ItemType.MORE_APPS })
            }
            return rows
        }
}
