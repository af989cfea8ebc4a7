/*
 * Loads the app list from WallpaperHelper's app config and publishes it through reset's value;
 * reload simply fetches again.
 */
package com.code.app.view.more.apps

import app.list.ListViewModel
import app.wallpaper.WallpaperHelper

class MoreAppListViewModel : ListViewModel() {

    override fun fetch() {
        var apps = WallpaperHelper.loadAppConfig(null).apps
        // A config without an app list leaves reset untouched, so whatever list was shown before
        // stays in place.
        if (apps != null) {
            val result = reset
            result.value = apps
        }
    }

    override fun reload() {
        fetch()
    }
}
