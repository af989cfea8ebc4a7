/*
 * Binds widget id 7 to WallpaperNextResizableWidget in the shadow AppWidgetManager, marks the
 * slideshow enabled and paused, and sends APPWIDGET_UPDATE for that id to the app's own package.
 * Once the main looper has delivered the broadcast, the view the provider set for id 7 must show
 * the paused message and a visible NEXT button. The class calls EngineSupport.setUp itself before
 * each test instead of extending a test base class.
 */
package engine

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.widget.WallpaperNextResizableWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home-screen widget draws on APPWIDGET_UPDATE through the manifest's provider. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    private val app: android.app.Application = RuntimeEnvironment.getApplication()

    @org.junit.Before fun setUp() = EngineSupport.setUp(app)

    @Test
    fun updateDrawsTheStatusAndButtons() {
        val manager = AppWidgetManager.getInstance(app)
        // Binding ties id 7 to the widget provider, so the update has an id to draw and getViewFor
        // has a view to return.
        shadowOf(manager).bindAppWidgetId(7, ComponentName(app, WallpaperNextResizableWidget::class.java))
        EngineSupport.prefs(app).edit().putBoolean("pref_key_wallpaper_enabled", true).putBoolean("pref_key_wallpaper_paused", true).commit()
        // setPackage limits the broadcast to this app's receivers, where the manifest's widget
        // provider picks it up.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        // The broadcast is delivered on the main looper; idling it runs the provider before the
        // view is read.
        shadowOf(Looper.getMainLooper()).idle()
        // error() fails with a readable message when no view was set for id 7.
        val view = shadowOf(manager).getViewFor(7) ?: error("the widget was not drawn")
        assertEquals(app.getString(R.string.message_wallpaper_service_paused), view.findViewById<TextView>(R.id.tvBody).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ibNext).visibility)
    }
}
