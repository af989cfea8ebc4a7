/*
 * Base activity that runs Dagger injection, theming and locale wrapping, then builds the whole
 * main screen: view binding, in-app billing setup, inset padding, a bottom bar tied to a pager,
 * launch tracking, a delayed review prompt, config loading and ad start-up. onCreate fixes the
 * order: theme and day/night on the delegate, then injection, then super.onCreate (run inside
 * injectDependencies), and only then the views. The results are written into MainActivity fields,
 * so it works only when the concrete activity is MainActivity. onResume adds a delayed
 * ad-initialisation step every time the activity resumes.
 */
package com.code.app.view.base

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.angolix.android.wallpaper.slideshow.R
import com.angolix.android.wallpaper.slideshow.databinding.ActivityMainBinding
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter
import com.code.app.view.main.MainActivity
import com.code.app.utils.ScreenUtils
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.internal.Preconditions
import bindings.BannerBinding
import factory.ViewModelFactory
import iab.IabPurchaseListener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import locale.LocaleUtils
import logging.AppLog
import main.MainPagerAdapter
import norvolio.MainAdInitLambda
import norvolio.MainNavigationListener
import norvolio.PromotionLambda
import network.NetworkUtils
import products.ProductList
import tasks.TaskRunner

abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector {
    /**
     * Filled by injectDependencies and returned by androidInjector(), so fragments hosted here are
     * injected through this activity.
     */
    @Inject
    lateinit var androidInjector: AndroidInjector<Any>

    companion object {
        // Zero, the value themeId holds until onCreate replaces it with the app theme.
        public val DEFAULT_THEME_RES = 0
    }

    var themeId = DEFAULT_THEME_RES

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    final override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Wraps the incoming context with LocaleUtils before attaching it; a failure while wrapping is
     * logged rather than thrown.
     */
    final override fun attachBaseContext(newBase: Context) {
        try {
            val context: Context = LocaleUtils.wrapContext(newBase)
            super.attachBaseContext(context)
        } catch (t: Throwable) {
            AppLog.logError()
        }
    }

    /**
     * Throws RuntimeException naming both classes when the Application does not implement
     * HasAndroidInjector. Injection runs before super.onCreate, so fragments restored there
     * already find their injector and injected fields are set before later steps read them.
     */
    final fun injectDependencies(savedInstanceState: Bundle?) {
        val app: Application = application
        if (app !is HasAndroidInjector) {
            throw RuntimeException(String.format("%s does not implement %s", app.javaClass.canonicalName, HasAndroidInjector::class.java.canonicalName))
        }

        val hasActivityInjector = (app as HasAndroidInjector)
        val activityInjector = hasActivityInjector.androidInjector()
        Preconditions.checkNotNull(activityInjector, "%s.androidInjector() returned null", hasActivityInjector.javaClass)
        activityInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and day/night mode go on the AppCompat delegate before injectDependencies triggers
        // super.onCreate, so the window is created with them.
        themeId = com.code.app.utils.UiUtils.appTheme(this)
        val appCompatDelegate = getDelegate()
        LocaleUtils.wrapContext(this)
        appCompatDelegate.setTheme(themeId)
        appCompatDelegate.applyDayNight()
        injectDependencies(savedInstanceState)

        try {
            // labelRes is 0 when the manifest gives no resource label, and then the default title
            // stays; lookup failures are only logged.
            val ai = getPackageManager().getActivityInfo(
                getComponentName(),
                PackageManager.GET_META_DATA
            )
            val title = ai.labelRes
            if (title != 0) {
                setTitle(title)
            }
        } catch (t: Throwable) {
            AppLog.logError()
        }

        // The cast requires the concrete class to be MainActivity; any other subclass fails here
        // with ClassCastException. The binding and its banner wrapper are stored before
        // setContentView, so later steps reach views through activity.binding.
        val activity = this as MainActivity
        AppLog.log()
        val mainBinding = ActivityMainBinding.inflate(activity.layoutInflater)
        activity.binding = mainBinding
        activity.bannerBinding = BannerBinding(mainBinding)
        setContentView(mainBinding.root)

        // Set up in-app billing
        val iabManager = activity.iabManager
        // The !! makes a missing license asset throw NullPointerException before any billing
        // setup.
        val iabLicense = activity.assets.getIabLicense()!!
        val iabProductsProvider = activity.iabProductsProvider
        val onIabReady: () -> Unit = { }
        iabManager.iabLicense = iabLicense
        iabManager.productListProvider = iabProductsProvider
        val onSetupFinished: () -> Unit = { onIabReady() }
        val context = iabManager.context
        // A connector is built only with a network and no live connection; otherwise the
        // setup-finished callback is invoked directly.
        if (NetworkUtils.isAvailable(context) && (iabManager.iapConnector == null || !iabManager.isConnected)) {
            iabManager.onSetupFinished = onSetupFinished
            val productIds = (iabManager.productListProvider as ProductList).productIds
            val subscriptionIds = arrayListOf("com.wallshow.sub_pro", "com.wallshow.sub_pro_7")
            val connector = nf.b_2(context, productIds, subscriptionIds, iabManager.iabLicense)
            iabManager.iapConnector = connector
            // One listener instance, built around the manager, is added to four collections
            // reached through the connector.
            val listener = IabPurchaseListener(iabManager)
            connector.a().d.add(listener)
            iabManager.iapConnector?.a()?.a?.add(listener)
            iabManager.iapConnector?.a()?.b?.add(listener)
            iabManager.iapConnector?.a()?.c?.add(listener)
        } else {
            onSetupFinished()
        }

        // Pads the root by the system-bar insets so content stays clear of the status and
        // navigation bars; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(activity.binding!!.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            activity.binding!!.root.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Fill the bottom navigation from the menu resource
        val navigation = activity.binding!!.navigation
        AHBottomNavigationAdapter(activity, R.menu.menu_bottom_navigation).setupWithBottomNavigation(navigation)
        activity.binding!!.navigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_HIDE)
        activity.binding!!.navigation.setAccentColor(activity.resources.getColor(R.color.colorWidget))
        activity.binding!!.navigation.setInactiveColor(activity.resources.getColor(R.color.colorTextPrimary))
        activity.binding!!.navigation.setDefaultBackgroundResource(R.color.colorNavigationBackground)
        // A selection records the tab, moves the pager to the same index and notifies
        // MainNavigationListener; returning true accepts the selection.
        activity.binding!!.navigation.setOnTabSelectedListener { position, _ ->
            activity.currentTab = position
            activity.binding!!.mainViewPager.currentItem = position
            MainNavigationListener(activity).selectTab(position)
            true
        }

        activity.pagerAdapter = MainPagerAdapter(activity.supportFragmentManager)
        activity.binding!!.mainViewPager.adapter = activity.pagerAdapter
        activity.binding!!.mainViewPager.swipeLocked = true
        // A limit of 1 keeps one page on each side of the current one alive; the pager then starts
        // at the stored currentTab.
        activity.binding!!.mainViewPager.offscreenPageLimit = 1
        activity.binding!!.mainViewPager.currentItem = activity.currentTab
        val currentTab = activity.currentTab
        // Only a valid index reaches the bar: with three TABS, 0 to 2 pass, while -1 or 3 are
        // skipped and the bar keeps its default item.
        if (currentTab >= 0 && currentTab < MainActivity.TABS.size) {
            activity.binding!!.navigation.setCurrentItem(currentTab)
        }
        activity.binding!!.bannerAdContainer.setOnDestroyListener(activity.bannerDestroyListener())

        val applicationContext = activity.applicationContext
        TaskRunner.launchWith(applicationContext, Dispatchers.IO) { }
        ScreenUtils.prepareReview(activity)
        // 600000 ms is 10 minutes after this onCreate.
        ScreenUtils.showReviewPromptLater(activity, 600000L, null)

        // Track launch count and last launch time
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        // On first launch the default 0 is read and 1 stored; apply() writes asynchronously, and
        // the launch time is kept in milliseconds since the epoch.
        val launchCount = sharedPreferences.getInt("KEY_LAUNCH_COUNT", 0)
        sharedPreferences.edit().putInt("KEY_LAUNCH_COUNT", launchCount + 1)
            .putLong("KEY_LAST_LAUNCH_DATE", System.currentTimeMillis()).apply()

        GlobalScope.launch { }
        activity.appConfigManager.load(PromotionLambda(activity, 2))
        // Runs on the IO dispatcher within the activity's lifecycle scope, so it is cancelled when
        // the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) { norvolio.requestNotificationPermission() }
    }

    /**
     * Each resume posts a new ad-initialisation runnable to the main thread 500 ms later; the cast
     * again requires a MainActivity.
     */
    public override fun onResume() {
        super.onResume()
        val handler = Handler(Looper.getMainLooper())
        val r = Runnable { MainAdInitLambda(this as MainActivity, 1).invoke() }
        handler.postDelayed(r, 500)
    }
}
