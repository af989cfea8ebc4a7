/*
 * Builds one RemoteViews from two saved preferences, enabled and paused, and pushes it to every
 * given widget id. The status text, the Play/Stop icon, the Pause/Resume icon and the visibility
 * of Next and Pause all follow those two flags. A tap on the widget body opens MainActivity, and
 * each button fires a broadcast PendingIntent addressed to WallpaperWidgetActionReceiver.
 */
package updater

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.MainActivity
import com.code.app.widget.WallpaperWidgetActionReceiver
import prefs.PreferenceUtils

/**
 * Draws the home-screen widget over RemoteViews: the slideshow's status and the Next, Play/Stop
 * and Pause/Resume buttons, which send the same broadcasts as the notification's.
 */
object WidgetUpdater {

    @JvmStatic
    fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The views are built once and the same object goes to every id, so all widgets show the
        // same state; an empty id array updates nothing.
        val views = buildViews(context)
        for (id in appWidgetIds) {
            appWidgetManager.updateAppWidget(id, views)
        }
    }

    @JvmStatic
    fun buildViews(context: Context): RemoteViews {
        val prefs = PreferenceUtils.getPreferences(context)
        val isEnabled = prefs.getBoolean(context.getString(R.string.pref_key_wallpaper_enabled), false)
        val isPaused = prefs.getBoolean(context.getString(R.string.pref_key_wallpaper_paused), false)
        // Disabled takes precedence over paused, so enabled false with paused true still shows the
        // stopped message.
        val status = when {
            !isEnabled -> R.string.message_wallpaper_service_stopped
            isPaused -> R.string.message_wallpaper_service_paused
            else -> R.string.message_wallpaper_service_running
        }
        // From API 31 (S) on, a PendingIntent has to state its mutability, so FLAG_IMMUTABLE is
        // added there; FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its
        // extras.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else PendingIntent.FLAG_UPDATE_CURRENT

        val views = RemoteViews(context.packageName, R.layout.widget_wallpaper_next)
        views.setTextViewText(R.id.tvTitle, context.getString(R.string.app_name))
        views.setTextViewText(R.id.tvBody, context.getString(status))
        val open = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        views.setOnClickPendingIntent(R.id.contentWidget, PendingIntent.getActivity(context, 0, open, flags))

        views.setOnClickPendingIntent(R.id.ibNext, broadcast(context, "com.angolix.android.wallpaper.slideshow.ACTION_NEXT", flags))
        views.setOnClickPendingIntent(R.id.ibPlay, broadcast(context, "com.angolix.android.wallpaper.slideshow.ACTION_PLAY", flags))
        views.setOnClickPendingIntent(R.id.ibPause, broadcast(context, "com.angolix.android.wallpaper.slideshow.ACTION_PAUSE", flags))
        // While the slideshow is enabled, the Play button shows a stop icon, so the same button
        // acts as Stop.
        views.setImageViewResource(R.id.ibPlay, if (isEnabled) R.drawable.ic_player_stop else R.drawable.ic_play_circle_outline_black_24dp)
        views.setImageViewResource(R.id.ibPause, if (isPaused) R.drawable.exo_notification_play else R.drawable.exo_notification_pause)
        // When the slideshow is stopped, Next and Pause are removed from the layout and only Play
        // remains.
        views.setViewVisibility(R.id.ibNext, if (isEnabled) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.ibPause, if (isEnabled) View.VISIBLE else View.GONE)
        return views
    }

    private fun broadcast(context: Context, action: String, flags: Int): PendingIntent {
        // Setting the class makes the intent explicit for this receiver. All three buttons use
        // request code 0, but their actions differ, so each button gets its own PendingIntent
        // instead of sharing one.
        val intent = Intent(action).setClass(context, WallpaperWidgetActionReceiver::class.java)
        return PendingIntent.getBroadcast(context, 0, intent, flags)
    }
}
