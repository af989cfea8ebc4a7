/*
 * Keeps the resizable widget current by passing both periodic updates and option or size changes
 * to WidgetUpdater; an options change redraws only the one widget whose options changed, and
 * nothing happens when the context or manager arrives as null.
 */
package com.code.app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import updater.WidgetUpdater

class WallpaperNextResizableWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        WidgetUpdater.updateWidgets(context, appWidgetManager, appWidgetIds)
    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        if (context != null && appWidgetManager != null)
            WidgetUpdater.updateWidgets(context, appWidgetManager, intArrayOf(appWidgetId))
    }
}
