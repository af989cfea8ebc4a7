/*
 * Main screen activity that hosts the tab pager and banner and acts as the storage host for the
 * external-storage permission flow. onCreate applies a splash theme chosen by SDK level before
 * calling super, then lays the window out edge to edge. The banner loads on resume and is hidden
 * on pause. On destroy, the activity tears down the lazily built ad component, its rotators, the
 * config subscriptions and the shared storage helper. Back presses pop the activity's stack first,
 * then the current tab's stack, and only then show an exit sheet whose layout depends on the
 * configured exit type.
 */
package com.code.app.view.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quatera.lib.DefaultBannerAdDisplayView
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.utils.AppUtils
import com.code.app.view.base.BaseActivity
import com.code.app.view.base.BaseTabFragment
import com.code.app.sheetview.SheetView
import javax.inject.Inject
import activitytheme.ActivityThemeController
import activitytheme.SplashThemeHelper
import ads.AdManager
import ads.AdHostDestroyListener
import assets.Assets
import billing.IabManager
import billing.SessionHandler
import bindings.BannerBinding
import app.config.storage.ConfigManager
import app.di.AppDependencies
import app.datastore.DispatchLambda
import norvolio.MainAdInitLambda
import norvolio.MainContentLambda
import norvolio.PromotionLambda
import app.promo.PromotionPresenter
import app.storage.FileAccessor
import app.storage.StorageHelperProvider
import storage.StorageHost
import main.MainPagerAdapter
import com.angolix.android.wallpaper.slideshow.databinding.ActivityMainBinding
import com.code.app.view.main.wallpaperlist.WallpaperListFragment
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import com.code.app.view.more.MoreTabFragment
import products.ProductList
import app.list.FragmentHost
import viewcompat.WindowDecorApi30
import viewcompat.WindowDecorLegacy
import app.wallpaper.WallpaperHelper

class MainActivity : BaseActivity(), StorageHost {

    @Inject lateinit var appConfigManager: ConfigManager
    @Inject lateinit var promotionManager: PromotionPresenter
    @Inject lateinit var sessionHandler: SessionHandler
    @Inject lateinit var iabManager: IabManager
    @Inject lateinit var assets: Assets
    val iabProductsProvider = ProductList()

    //region External Storage Permission

    var externalStoragePermissionHandler: FileAccessor? = null
    var pendingRequestCode = 0
    var pendingFlag = false

    //endregion

    //region View Pager

    var binding: ActivityMainBinding? = null
    var pagerAdapter: MainPagerAdapter? = null
    var currentTab = 0
    /**
     * A read-only view of pagerAdapter, which onBackPressed uses to find the current tab fragment.
     */
    val tabPager: MainPagerAdapter?
        get() = pagerAdapter

    //endregion

    //region View Banner and Nav

    var bannerBinding: BannerBinding? = null

    //endregion

    //region Main Component

    val mainComponent: AdManager by lazy(MainAdInitLambda(this, 0) as () -> AdManager)

    //endregion

    /** Told when the banner slot is destroyed: the slot is hidden. */
    fun bannerDestroyListener(): AdHostDestroyListener = AdHostDestroyListener { host -> host.setAdVisible(false) }

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 (S) the theme controller is used; older releases use the splash
            // helper.
            ActivityThemeController(this)
        } else {
            SplashThemeHelper(this)
        }).applySplashTheme()

        // Call super only after the theme controller has run
        super.onCreate(savedInstanceState)

        // From Android 11 (R) the API 30 helper is used; with false, either path lets content draw
        // behind the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowDecorApi30.setDecorFitsSystemWindows(window, false)
        } else {
            WindowDecorLegacy.setDecorFitsSystemWindows(window, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            iabManager // Fails fast if iabManager has not been initialized
        }

        // Only an exact true counts as handled. With no handler, or a false result, the default
        // handling runs.
        val handled = externalStoragePermissionHandler?.onActivityResult(this, requestCode, resultCode, data) == true
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStart() {
        super.onStart()
        (mainComponent as AppDependencies).run {
        }
    }

    override fun onResume() {
        super.onResume()

        (bannerBinding!!.adView as DefaultBannerAdDisplayView).run {
            // mainComponent is already built here, because onStart touches the lazy value first.
            loadBanner(mainComponent)
        }
        (mainComponent as AppDependencies).run {
        }
    }

    override fun onPause() {
        // The banner is hidden on pause, and the next onResume loads it again.
        super.onPause()

        (bannerBinding!!.adView as DefaultBannerAdDisplayView).setAdVisible(false)
        (mainComponent as AppDependencies).run {
        }
    }

    override fun onStop() {
        super.onStop()

        (mainComponent as AppDependencies).run {
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The lazy ad component must also implement AppDependencies, or this cast throws
        // ClassCastException.
        val dependency = mainComponent as AppDependencies
        // Consent state inside the user object is reset before the user reference is cleared
        // below.
        dependency.user?.run {
            this.isLoading = false
            this.consentInformation = null
        }
        dependency.remoteConfig?.run {
            this.initialized = false
        }
        dependency.resolvedAdManager?.run {
            // Each rotator is disposed only when its list is non-empty. The nativeDetails list guards both
            // native rotators.
            if (this.fullscreen.isNotEmpty()) {
                // Each rotator is reached through its provider's get(), so an empty list skips
                // that provider altogether.
                dependency.interstitial.get().rotator.dispose()
            }
            if (this.banner.isNotEmpty()) {
                dependency.banner.get().rotator.dispose()
            }
            if (this.nativeDetails.isNotEmpty()) {
                dependency.nativeAd.get().rotator.dispose()
                dependency.nativeAdExit.get().rotator.dispose()
            }
            if (this.nativeBanner.isNotEmpty()) {
                dependency.nativeAdBanner.get().rotator.dispose()
            }
        }

        // The references are dropped only after the fields inside them and the rotators have been
        // reset, and then the component is marked uninitialized.
        dependency.user = null
        dependency.remoteConfig = null
        dependency.isInitialized = false
        // Ends the config manager's subscriptions so none of them outlive the activity.
        appConfigManager.disposables.dispose()
        // The shared helper is closed and the singleton cleared, so the next user must create a
        // new one.
        StorageHelperProvider.instance?.close()
        StorageHelperProvider.instance = null
        externalStoragePermissionHandler = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Both branches make the same call, so a promotion is shown for any new intent, null or
        // not.
        if (intent != null) {
            promotionManager.show2(this, null, null)
        } else {
            promotionManager.show2(this, null, null)
        }
    }

    //endregion

    //region Back Pressed

    override fun onBackPressed() {
        // Once state is saved or the manager is destroyed, the press does nothing at all, and the
        // activity is not finished either.
        if (!supportFragmentManager.isStateSaved) {
            if (!supportFragmentManager.isDestroyed) {
                // A page over the tabs (the in-app web page) closes first.
                if (supportFragmentManager.popBackStackImmediate()) {
                    return
                }
                // If the current tab fragment can pop its own back stack, stop here
                val host = tabPager?.currentFragment as FragmentHost?
                if (host != null) {
                    val fragmentManager = (host as BaseTabFragment).tabFragmentManager
                    // A tab's stack counts when it holds at least one entry, e.g. one pushed page
                    // is popped and the press ends there. An empty stack or a null manager lets
                    // the press go on to the exit sheet.
                    val consumed = if (fragmentManager != null && fragmentManager.backStackEntryCount >= 1) {
                        fragmentManager.popBackStack()
                        true
                    } else {
                        false
                    }
                    if (consumed) {
                        return
                    }
                }

                // Exit type 2: sheet with an ad spot added to the exit button group
                if (WallpaperHelper.loadAppConfig(null).exitType == 2) {
                    val sheet = WallpaperHelper.inflateSheetView(this)
                    // In this branch the sheet is shown first and filled afterwards.
                    sheet.show(PromotionLambda(this, 0))

                    // The ad spot is added to the container before the exit group is looked up.
                    // When no exit group exists yet, the new group is therefore placed after the
                    // spot.
                    val adSpot: ViewGroup = FrameLayout(this).apply {
                        // 8 dp is converted to pixels, e.g. 16 px at a density of 2.
                        val padding = AppUtils.dpToPx(8)
                        setPadding(padding, padding, padding, padding)

                        // The spot is full width and sized to its content, with side and bottom
                        // margins only.
                        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                        val margin = AppUtils.dpToPx(8)
                        lp.setMargins(margin, 0, margin, AppUtils.dpToPx(8))
                        layoutParams = lp
                        setBackgroundResource(R.drawable.bg_ad_item_card_foreground_bordered)
                        sheet.container?.addView(this)
                    }

                    val addAdSpotFunc = DispatchLambda(this, sheet, adSpot, 1)
                    // The group is found by its "exit" tag. When absent, it is inflated from the
                    // horizontal button group layout and given a fresh id and the same tag, so a
                    // later lookup finds it.
                    var btnExit = sheet.container?.findViewWithTag<View>("exit") as ViewGroup?
                    if (btnExit == null) {
                        val group = sheet.inflater?.inflate(R.layout.dialog_bottom_button_horizontal_group, sheet.container, false)
                        btnExit = group as ViewGroup
                        btnExit.id = View.generateViewId()
                        btnExit.tag = "exit"
                        sheet.container?.addView(btnExit)
                    }
                    // The dispatch lambda gets the sheet and ad spot when built, and the exit
                    // group here.
                    addAdSpotFunc.invoke(btnExit)

                    // Exit type 2 never falls through to the default sheet.
                    return
                }

                // Default exit sheet with content and an exit button
                val sheet = WallpaperHelper.inflateSheetView(this)
                val addContent = MainContentLambda(this, 0)
                // Content is added only when the sheet has a container.
                sheet.container?.let { addContent.invoke(it) }
                sheet.addDividerWithTitle(null, false, false, null, null, null, null, null, null, null)
                // Centred exit text. Its click goes to MainContentLambda built with 1, while the
                // content above used 0.
                SheetView.addTextResource(
                    sheet,
                    R.string.btn_exit,
                    true,
                    Gravity.CENTER,
                    16F,
                    16F,
                    MainContentLambda(this, 1)
                )

                // Unlike exit type 2, this sheet is shown only after it has been filled.
                sheet.show(PromotionLambda(this, 1))
            }
        }
    }

    //endregion

    companion object {
        /**
         * Three ids, one per tab, e.g. index 1 is the wallpaper list.
         */
        @JvmField val navigationTabIds = arrayListOf(R.id.navigation_wallpaper_setup, R.id.navigation_wallpaper_list, R.id.navigation_more)

        /** The tab fragments, in the order of navigationTabIds. */
        @JvmField val TABS = listOf(WallpaperSetupFragment::class.java, WallpaperListFragment::class.java, MoreTabFragment::class.java)
    }

}
