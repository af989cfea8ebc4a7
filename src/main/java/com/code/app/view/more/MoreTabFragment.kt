/*
 * Drives the "more" tab: it inflates and binds its layout, fills the menu list from the injected
 * menu manager through a fragment-scoped view model, and routes toolbar and list clicks to
 * MoreMenuListener instances. A refresh refetches the remote app config. Several actions read that
 * config through WallpaperHelper.loadAppConfig to pick URLs and to decide whether a purchase is a
 * subscription or a one-time in-app product. Purchases, the privacy page and the app-update sheet
 * do nothing without a host activity. initViews, setRefreshing and onResume read the lateinit
 * binding that createView assigns, so they fail if they run before it.
 */
package com.code.app.view.more

import actions.StoreAction
import actions.ViewCallback
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import billing.BillingSession
import app.startup.DispatchingFunction
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.utils.UiUtils
import com.code.app.sheetview.SheetView
import com.code.app.view.base.BaseTabFragment
import com.code.app.utils.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import common.MenuManager
import ui.SheetLauncher
import app.config.storage.ConfigManager
import app.wallpaper.WallpaperHelper
import mapping.TypedItemSource
import javax.inject.Inject
import app.internal.IntentUtils
import app.more.FragmentHolder
import app.more.LinkActionHandler
import app.more.MoreClickListener
import app.more.MoreMenuAdapter
import app.more.MoreMenuListener
import app.more.MoreTabInitializer
import prefs.PreferenceUtils
import billing.IabManager
import services.PlayServices

class MoreTabFragment : BaseTabFragment() {

    companion object {

        /**
         * Opens url when it is non-empty. For a null or empty url it views the store listing
         * through a market URI, and if no installed app handles that scheme it falls back to the
         * web listing page. With a null activity and no url nothing happens.
         */
        @JvmStatic
        fun openUrlOrStore(fragment: MoreTabFragment, activity: FragmentActivity?, url: String?) {
            if (!TextUtils.isEmpty(url)) {
                IntentUtils.openUrl(activity, url)
            } else {
                activity?.let {
                    val appStoreLink = "market://details?id=com.angolix.android.wallpaper.slideshow"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appStoreLink))
                    // These flags keep the store screen out of this app's history and open it as a
                    // separate task and document.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    )

                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val appStoreWebUrl = "https://play.google.com/store/apps/details?id=com.angolix.android.wallpaper.slideshow"
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appStoreWebUrl)))
                    }
                }
            }
        }
    }

    /**
     * Assigned only in createView. It is lateinit, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: l_2

    /**
     * ViewModelProvider(this) scopes the view model to this fragment. It is created on the first
     * read of value and reused afterwards.
     */
    internal val menuViewModelLazy = lazy {
        ViewModelProvider(this)[MoreMenuViewModel::class.java]
    }

    /**
     * Lazy so the adapter is built on first use, over the list view of the binding, not at
     * construction when there is no view yet.
     */
    private val menuAdapterLazy = lazy {
        MoreTabInitializer(this, 0).invoke() as MoreMenuAdapter
    }

    /**
     * The injected fields are read without checks by initData, setRefreshing, purchaseProduct and
     * showSubscriptionSheet, so injection must finish before any of them runs.
     */
    @Inject
    lateinit var menuManager: MenuManager

    @Inject
    lateinit var appConfigManager: ConfigManager

    @Inject
    lateinit var iabManager: IabManager

    /**
     * Acts only on a refresh start while the fragment is attached. A false value, or a detached
     * fragment, does nothing.
     */
    override fun setRefreshing(refreshing: Boolean) {
        if (isAdded && refreshing) {
            appConfigManager.fetchAppConfig(DispatchingFunction(this, 2))
            // Elvis binds tighter than the comparison, so a missing layout manager counts as zero
            // items and no scroll happens.
            val layoutManager = (binding.d as RecyclerView).layoutManager
            if (layoutManager?.itemCount ?: 0 > 0) {
                (binding.d as RecyclerView).layoutManager?.scrollToPosition(0)
            }
        }
    }

    override fun createView(): View {
        // Inflated with no parent. Each required view is then checked in order, and missingId
        // always holds the ID of the view being checked. For example, if the list view is absent,
        // missingId is R.id.listView when the lookup fails, and the exception names that resource.
        val view = layoutInflater.inflate(R.layout.fragment_tab_more, null, false)
        var missingId = R.id.appBar
        val appBar = view.findViewById<View>(R.id.appBar) as AppBarLayout?
        if (appBar != null) {
            missingId = R.id.listView
            val listView = view.findViewById<View>(R.id.listView) as RecyclerView?
            if (listView != null) {
                missingId = R.id.tabMoreContentOver
                val tabMoreContentOver = view.findViewById<View>(R.id.tabMoreContentOver) as FrameLayout?
                if (tabMoreContentOver != null) {
                    missingId = R.id.toolbar
                    val toolbar = view.findViewById<View>(R.id.toolbar) as Toolbar?
                    if (toolbar != null) {
                        binding = l_2(view as ConstraintLayout, appBar, listView, tabMoreContentOver, toolbar, 3)
                        return binding.b as ConstraintLayout
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the theme action's icon and tint on every resume, so the icon reflects a theme
        // or time change made while the fragment was paused.
        if ((binding.f as Toolbar).menu != null && context != null) {
            val context = requireContext()
            val item = (binding.f as Toolbar).menu?.findItem(R.id.action_theme)
            item?.let {
                val isNightMode = UiUtils.isNightMode(context)
                val preferences = context.getSharedPreferences(PreferenceUtils.prefName(context), Context.MODE_PRIVATE)
                val shouldRespectPeriod = preferences.getBoolean(context.getString(R.string.pref_key_theme_night_mode_use_time_range), false)
                val isNightTime = UiUtils.isNightHours(context)

                // The icon has three cases. When night mode is off it shows the sun. When night
                // mode is on and either the time range is not used or it is currently night hours,
                // it shows the moon. When night mode is on, the time range is used and it is
                // daytime, it shows the time icon.
                item.setIcon(
                        when {
                            !isNightMode -> R.drawable.ic_day_sun_24px
                            !shouldRespectPeriod || isNightTime -> R.drawable.ic_night_moon_24px
                            else -> R.drawable.ic_night_time_on_24px
                        }
                )


                // The tint follows the same three cases as the icon, so icon and color always
                // match.
                item.icon?.setColorFilter(
                        resources.getColor(
                                when {
                                    !isNightMode -> R.color.colorYellow
                                    !shouldRespectPeriod || isNightTime -> R.color.colorLightBlue
                                    else -> R.color.colorToolbarAccent
                                }
                        ), PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    override fun initObservers() {
    }

    override fun initData() {

        // Assigns the manager's current menu list to the view model's reset holder. That list
        // comes from the injected manager, so injection must already be done.
        menuViewModelLazy.value.reset.value = menuManager.menuList
    }

    override fun initViews() {
        (binding.f as Toolbar).title = getString(R.string.title_more)
        (binding.f as Toolbar).inflateMenu(R.menu.menu_tab_more)
        (binding.f as Toolbar).setOnMenuItemClickListener(MoreMenuListener(this))

        // Reading value here builds the adapter on its first use. Load-more is turned off.
        menuAdapterLazy.value.typeMapping = TypedItemSource(2)
        menuAdapterLazy.value.setLoadMoreEnabled(false)
        // The same listener type serves both toolbar menu clicks and list item clicks.
        menuAdapterLazy.value.itemClickListener = MoreMenuListener(this)
    }

    fun purchaseProduct(productId: String?) {
        // When the config's ibsub flag is set, the SKU is productId, or the monthly subscription
        // if productId is null. Otherwise productId is ignored and the one-time remove-ads product
        // is used.
        val sku = if (WallpaperHelper.loadAppConfig(null).ibsub) productId ?: "com.wallshow.sub_pro" else "com.angolix.android.wallpaper.slideshow.remove_ads"
        activity?.let {
            val manager = iabManager
            val holder = FragmentHolder(it)
            // Purchasing needs Play services, a billing connection and a live connection.
            // Otherwise only a toast is shown.
            if (!(PlayServices.isAvailable(manager.context) && manager.billingConnection != null && manager.isConnected)) {
                ScreenUtils.showToast(it, "An error has occurred. " + Exception("Billing is not supported").message)
            } else {
                // Attaches the current activity's holder to the manager before the purchase
                // starts.
                manager.lifecycleProvider = holder
                // Fails fast when the product list provider has not been set up yet
                manager.productListProvider
                // Only the two subscription IDs are bought as "subs" and every other SKU as
                // "inapp". For example, with ibsub false the remove-ads SKU takes the "inapp"
                // branch.
                if (listOf("com.wallshow.sub_pro", "com.wallshow.sub_pro_7").contains(sku)) {
                    manager.billingConnection?.let { connection ->
                        val session = connection.session() as BillingSession
                        if (!session.isReady(sku)) {
                            session.onBillingError("buy. Google billing service is not ready yet. (SKU is not ready yet -2)")
                        } else {
                            session.launchPurchase(it, sku, "subs", null, null)
                        }
                    }
                } else {
                    manager.billingConnection?.let { connection ->
                        val session = connection.session() as BillingSession
                        if (!session.isReady(sku)) {
                            session.onBillingError("buy. Google billing service is not ready yet. (SKU is not ready yet -1)")
                        } else {
                            session.launchPurchase(it, sku, "inapp", null, null)
                        }
                    }
                }
            }
        }
    }


    fun openPrivacyPolicy() {
        activity?.run {
            val config = WallpaperHelper.loadAppConfig(null)
            val title = getString(R.string.title_privacy)
            // Falls back to a fixed policy URL when the config has none.
            WallpaperHelper.openWebViewPage(this, title, config.privacy ?: "https://www.vendor.example/privacy.html")
        }
    }
    fun showSubscriptionSheet() {
        // Without subscriptions enabled, no sheet is shown and the one-time purchase starts
        // directly.
        if (WallpaperHelper.loadAppConfig(null).ibsub) {
            val view = layoutInflater.inflate(R.layout.layout_subscriptions, null, false)
            val tvSubscribeMonth: Button = view.findViewById(R.id.btnSubscribeMon)
            val tvSubscribeWeek: Button = view.findViewById(R.id.btnSubscribeWeek)

            // Fixed price text is shown when the SKU details are not loaded.
            val iabSubscriptionByMonth = iabManager.getSku("com.wallshow.sub_pro")?.priceText ?: "$2.99"
            val iabSubscriptionBy7Days = iabManager.getSku("com.wallshow.sub_pro_7")?.priceText ?: "$1.99"
            tvSubscribeMonth.text = getString(R.string.price_monthly, iabSubscriptionByMonth)
            tvSubscribeWeek.text = getString(R.string.price_weekly, iabSubscriptionBy7Days)

            val viewCallback = ViewCallback(view, 5)
            // sheet is null when there is no host activity. The click listeners still receive it.
            val sheet = activity?.let {
                SheetLauncher.showCustomView(it, viewCallback)
            }

            // The last argument tells the privacy link and the monthly and weekly buttons apart.
            view.findViewById<TextView>(R.id.tvPrivacy).setOnClickListener(MoreClickListener(sheet, this, 0))
            tvSubscribeMonth.setOnClickListener(MoreClickListener(sheet, this, 1))
            tvSubscribeWeek.setOnClickListener(MoreClickListener(sheet, this, 2))
        } else {
            purchaseProduct(null)
        }
    }

    fun showAppUpdateSheet() {
        val activity = activity ?: return
        val appConfig = WallpaperHelper.loadAppConfig(null)
        val sheet = WallpaperHelper.inflateSheetView(activity)
        SheetView.setMessageResource(sheet, R.string.message_app_update_options_live)
        val appStoreUrl: String
        // The config's store URL is used when it is present. Otherwise the hard-coded web listing
        // is used, both for the store button and for the URL that is copied.
        if (!appConfig.appStoreUrl.isNullOrEmpty()) {
            appStoreUrl = appConfig.appStoreUrl!!
            SheetView.addButton(sheet, R.string.btn_to_app_store, R.drawable.ic_store_black_24dp, onClick = StoreAction(this, activity, appConfig, 3))
        } else {
            SheetView.addButton(sheet, R.string.btn_to_app_store, R.drawable.ic_store_black_24dp, onClick = LinkActionHandler(this, activity))
            appStoreUrl = "https://play.google.com/store/apps/details?id=com.angolix.android.wallpaper.slideshow"
        }
        SheetView.addButton(sheet, R.string.btn_copy_download_url, R.drawable.ic_content_copy_black_24dp, onClick = LinkActionHandler(activity, appStoreUrl, this))
        // No click handler is passed for this button.
        SheetView.addButton(sheet, R.string.btn_later, R.drawable.ic_close_black_24dp)

        sheet.show(null)
    }

}
