/*
 * Robolectric tests that drive the main screen's third navigation tab and check what its rows,
 * toolbar actions, dialogs and settings screen start or store. Each test launches MainActivity
 * with the notification permission already granted and switches to the tab. It then finds a list
 * row by its visible text after forcing a layout, clicks it, and drains the main looper so posted
 * work has finished before asserting on started intents, shown dialogs, fragments or default
 * SharedPreferences. Tests share two static values, ConfigManager.cachedConfig, which some tests
 * set to feed config values, and the process-wide default night mode, so tearDown resets both.
 */
package mainui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.storage.ConfigManager
import app.promo.RatingDialogClickListener
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.MainActivity
import com.code.app.view.main.WebViewFragment
import com.code.app.view.more.MoreTabFragment
import com.code.app.view.more.settings.SettingsActivity
import com.code.domain.app.model.App
import com.code.domain.app.model.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The More tab: more apps, settings, web page, night mode, reliability help, rating. */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {

    /**
     * Runs after every test, even a failing one, because both values reset below are static and
     * would otherwise carry into the next test in the same process.
     */
    @After
    fun tearDown() {
        // Clearing the cache makes the next launch load its config again instead of reusing one a
        // test injected.
        ConfigManager.cachedConfig = null
        // The night switch and the theme action set MODE_NIGHT_YES globally; restoring
        // follow-system keeps later launches from starting dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * Robolectric's paused main looper never runs posted messages by itself; this runs everything
     * queued now, so clicks, fragment transactions and dialog shows have taken effect before the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds MainActivity through its whole start lifecycle, then drains the looper so work posted
     * during startup, such as the startup alert, has run.
     */
    private fun launch(): MainActivity {
        // the user has answered the notification prompt before: the main screen asks nothing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // setup() drives create, start, post-create, resume and visible; get() returns the
        // resulting instance.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun openMoreTab(activity: MainActivity): MoreTabFragment {
        // Clicks the third child of the bottom navigation bar; the cast below throws if that does
        // not make a MoreTabFragment the current page.
        activity.binding!!.navigation.getChildAt(2).performClick()
        idle()
        // The pager adapter reports the fragment now shown, so a wrong tab order fails here rather
        // than in a later view lookup.
        return activity.pagerAdapter!!.currentFragment as MoreTabFragment
    }

    /**
     * Depth-first, pre-order walk that appends the root and then every descendant to one shared
     * list; a plain View adds only itself. Example: a LinearLayout holding two TextViews yields
     * [layout, text1, text2].
     */
    private fun views(root: View, out: MutableList<View> = ArrayList()): List<View> {
        out.add(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) views(root.getChildAt(i), out)
        return out
    }

    /**
     * Text of every TextView in the subtree, buttons and other subclasses included, in tree order.
     */
    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Returns the first laid-out row whose subtree shows exactly the given text; matching is by
     * whole string, so "Rate" would not match "Rate this app".
     */
    private fun rowView(list: RecyclerView, label: String): View {
        // A RecyclerView creates and binds rows only during layout, and nothing lays it out in a
        // test; an exact 1080 by 20000 pixel size makes it tall enough to bind every row at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Only attached children are searched, so a row that would fall below the 20000-pixel
        // height is never found.
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (texts(row).contains(label)) return row
        }
        // The message lists every visible text of the list, so a renamed or missing row shows what
        // was there instead.
        throw AssertionError("no row $label in ${texts(list)}")
    }

    private fun moreList(tab: MoreTabFragment) = tab.requireView().findViewById<RecyclerView>(R.id.listView)

    @Test
    fun moreTabListsRowsAndShareStartsChooserWithStoreLink() {
        val activity = launch()
        val tab = openMoreTab(activity)
        val list = moreList(tab)
        // Each label is only looked up; rowView throws on the first one missing, and that fails
        // the test.
        for (label in listOf("Version", "Remove ads", "Rate this app", "Send feedback", "Privacy policy", "Known issues")) {
            rowView(list, label)
        }
        val toolbar = tab.requireView().findViewById<Toolbar>(R.id.toolbar)
        assertNotNull(toolbar.menu.findItem(R.id.action_theme).icon)

        // performIdentifierAction returns true only when a handler consumed the item, so a menu
        // item with no handler fails here.
        assertTrue(toolbar.menu.performIdentifierAction(R.id.action_share, 0))
        // nextStartedActivity removes and returns the oldest intent the activity started, or null
        // if none.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        // The chooser wraps the real share intent in EXTRA_INTENT; its text must hold a store
        // details link for this app's own package name.
        val share = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=" + activity.packageName))
    }

    @Test
    fun moreAppsRowListsConfigAppsAndTapOpensStoreUrl() {
        // Three store URLs built from one pattern; urls[1] is tapped later, so their order
        // matters.
        val urls = listOf("one", "two", "three").map { "market://details?id=example.$it" }
        // Injecting into the cache makes the launched activity show exactly these three apps.
        ConfigManager.cachedConfig = AppConfig().apply {
            apps = ArrayList(urls.map { url -> App().apply { storeUrl = url } })
        }
        val activity = launch()
        val tab = openMoreTab(activity)
        // Each app item displays its store URL, so the apps block is the row whose subtree shows
        // the first URL.
        val block = rowView(moreList(tab), urls[0])
        // The block holds a nested list; the first RecyclerView with an adapter is taken, skipping
        // any without one.
        val appList = views(block).filterIsInstance<RecyclerView>().first { it.adapter != null }
        // The nested list gets its own exact layout because laying out the outer list does not
        // bind the inner one's rows.
        appList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        appList.layout(0, 0, 1080, 2000)
        // each row tells its app by its store address
        assertEquals(urls, (0 until appList.childCount).map { texts(appList.getChildAt(it)).single() })

        // Tapping the second item must open the second URL with ACTION_VIEW, which ties the click
        // position to the right app.
        appList.getChildAt(1).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(urls[1], started.dataString)
    }

    @Test
    fun privacyRowOpensWebPageWithPrivacyUrl() {
        // The privacy URL exists only in the injected config; the test checks it reaches the page
        // unchanged.
        ConfigManager.cachedConfig = AppConfig().apply { privacy = "http://localhost/privacy.html" }
        val activity = launch()
        val tab = openMoreTab(activity)
        rowView(moreList(tab), "Privacy policy").performClick()
        idle()
        // The page is added to the activity's own fragment manager, not the tab's, and exactly one
        // must exist.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        // The URL travels in the fragment arguments under "page_url".
        assertEquals("http://localhost/privacy.html", page.requireArguments().getString("page_url"))
        assertTrue(page.isResumed)
        assertTrue(texts(page.requireView()).contains("Privacy policy"))

        // The back arrow closes the page, not the app.
        val dialogBefore = ShadowDialog.getLatestDialog()
        // The toolbar's navigation button is its first ImageButton; clicking it must remove the
        // page.
        views(page.requireView().findViewById<Toolbar>(R.id.toolbar)).filterIsInstance<android.widget.ImageButton>().first().performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is WebViewFragment })
        // Identity with the dialog seen before the click shows that closing the page showed no new
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() === dialogBefore)
        assertFalse(activity.isFinishing)

        // a page on top of the stack pops itself
        rowView(moreList(tab), "Privacy policy").performClick()
        idle()
        // popFromFragmentManagers returns true when the page removed itself; the looper is drained
        // next so the removal commits before the check.
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().popFromFragmentManagers())
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is WebViewFragment })
    }

    @Test
    fun settingsFromToolbarShowsSummariesAndNightSwitchChangesMode() {
        val activity = launch()
        val tab = openMoreTab(activity)
        // The settings action starts SettingsActivity by explicit component, checked through the
        // captured intent.
        tab.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)

        // Robolectric records started intents but does not launch their targets, so the captured
        // intent is replayed into a new activity.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        idle()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment
        // With fresh preferences the download-threads summary reads 3, and the download location
        // has some summary.
        assertEquals("3", fragment.findPreference<androidx.preference.Preference>(settings.getString(R.string.pref_key_download_threads))!!.summary.toString())
        assertNotNull(fragment.findPreference<androidx.preference.Preference>(settings.getString(R.string.pref_key_download_location))!!.summary)

        val night = fragment.findPreference<SwitchPreferenceCompat>(settings.getString(R.string.pref_key_theme_night_mode))!!
        // The click turns the switch from off to on and stores it in default SharedPreferences;
        // the app must then switch the global mode to night.
        night.performClick()
        idle()
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean(settings.getString(R.string.pref_key_theme_night_mode), false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun batterySaverAlertShowsOnceAndLaterStoresFlag() {
        val activity = launch()
        // On a fresh install the startup shows the battery-saver alert, which is the latest dialog
        // after launch.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertTrue(texts(alert.window!!.decorView).contains(activity.getString(R.string.title_alert_battery_saver_settings)))

        // Negative closes the alert, stores "request_battery_saver_settings" as true, and shows a
        // second dialog with the later message.
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(alert.isShowing)
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        assertTrue(prefs.getBoolean("request_battery_saver_settings", false))
        val later = ShadowDialog.getLatestDialog() as AlertDialog
        // Identity shows the later message is a new dialog, not the first one reused.
        assertTrue(later !== alert)
        assertTrue(texts(later.window!!.decorView).contains(activity.getString(R.string.message_alert_battery_saver_settings_later)))

        // The next start does not ask again.
        val again = launch()
        // With the flag stored, a second launch shows no dialog, so the latest is still the later
        // one.
        assertTrue(ShadowDialog.getLatestDialog() === later)
        assertFalse(again.isFinishing)
    }

    @Test
    fun knownIssuesFixReopensBatteryAlertAndHelpOpensTheHelpPage() {
        val activity = launch()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        val tab = openMoreTab(activity)
        rowView(moreList(tab), "Known issues").performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        // Pre-order search takes the first view whose subtree shows the fix label and that has a
        // click listener, so an outer clickable container is chosen before the label inside it.
        val fix = views(sheet.window!!.decorView).first { v -> texts(v).contains(activity.getString(R.string.action_fix_service_stop)) && v.hasOnClickListeners() }
        fix.performClick()
        idle()
        // The fix stores "request_dynamic_color_settings" as true and reopens the battery alert.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("request_dynamic_color_settings", false))
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertTrue(texts(alert.window!!.decorView).contains(activity.getString(R.string.title_alert_battery_saver_settings)))

        // The neutral button is the help action.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        // The help intent is started outside the main looper, so the loop sleeps in real time and
        // drains the looper every 50 milliseconds for up to ten seconds; on timeout started stays
        // null and the !! below fails the test.
        var started: Intent? = null
        val until = System.currentTimeMillis() + 10000
        while (started == null && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            idle()
            started = shadowOf(activity).nextStartedActivity
        }
        // The help page must open as a VIEW intent to the fixed help address.
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals("https://dontkillmyapp.com/", started.dataString)
    }

    @Test
    fun knownIssuesSheetShowsItsHeadings() {
        val activity = launch()
        rowView(moreList(openMoreTab(activity)), "Known issues").performClick()
        idle()
        // Only TextViews that are shown, meaning they and all their ancestors are visible, count,
        // so hidden sections cannot satisfy the check; the list itself is the failure message.
        val shown = views(ShadowDialog.getLatestDialog().window!!.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf(activity.getString(R.string.issue_dynamic_color), activity.getString(R.string.issue_service_stop))))
    }

    @Test
    fun facebookRowFallsBackToTheWebPageWithoutTheApp() {
        // The config gives an app-scheme page link; no installed app handles it, so the row must
        // start a web address built from the same page id.
        ConfigManager.cachedConfig = AppConfig().apply { facebookUrl = "fb://page/12345" }
        val activity = launch()
        val tab = openMoreTab(activity)
        rowView(moreList(tab), "Facebook page").performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.facebook.com/pg/12345", started.dataString)
    }

    @Test
    fun themeActionTogglesStoredNightMode() {
        val activity = launch()
        val tab = openMoreTab(activity)
        val key = activity.getString(R.string.pref_key_theme_night_mode)
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // Fresh preferences start with night mode off.
        assertFalse(prefs.getBoolean(key, false))
        // The toolbar action stores the flag and sets the global mode before it returns, so no
        // idle is needed before the checks.
        tab.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_theme, 0)
        assertTrue(prefs.getBoolean(key, false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /** A new start reads the stored night-mode flag, applies it, and the next screen is dark. */
    @Test
    fun storedNightModeIsAppliedAtStartAndScreensAreDark() {
        val ctx = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the flag is stored before the launch reads it.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean(ctx.getString(R.string.pref_key_theme_night_mode), true).commit()
        // UNSPECIFIED clears the global mode, so only the stored flag can turn it to YES.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        launch()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // A second activity created after the mode is set resolves its theme with night resources
        // from the start.
        val next = launch()
        // Reads the theme's background color; luminance runs from 0 for black to 1 for white, so
        // under 0.2 means dark. The hex string is the failure message.
        val background = next.theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground)).getColor(0, 0)
        assertTrue(Integer.toHexString(background), android.graphics.Color.luminance(background) < 0.2f)
    }

    @Test
    fun ratingClickCountsFeedbackThenMarksRatingDone() {
        val activity = launch()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // With reviewFbk 2 the first click counts as feedback and opens a chooser; the second
        // marks the rating done and stores KEY_RATE_APP_VERSION instead of counting, leaving the
        // count at 1.
        val config = AppConfig().apply { review5 = true; reviewFbk = 2 }
        var answered: Boolean? = null
        // The listener is driven directly with a null dialog; the callback records the Boolean it
        // reports.
        val listener = RatingDialogClickListener(activity, config) { answered = it }

        listener.onClick(null, 0)
        assertEquals(1, prefs.getInt("KEY_RATE_FEEDBACK_COUNT", 0))
        assertFalse(prefs.getBoolean("KEY_RATE_DONE", false))
        assertEquals(true, answered)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        listener.onClick(null, 0)
        assertTrue(prefs.getBoolean("KEY_RATE_DONE", false))
        assertEquals(2312290, prefs.getInt("KEY_RATE_APP_VERSION", 0))
        assertEquals(1, prefs.getInt("KEY_RATE_FEEDBACK_COUNT", 0))
    }
}
