/*
 * Runs one of several follow-up actions for the wallpaper setup fragment, chosen by kind, so one
 * class can be passed wherever a no-argument callback is expected. Most branches post
 * "wallpaper_add_delete" to the activity-scoped MainListener and may reload a view model or start
 * the wallpaper service. Other branches chain further callbacks: kind 2 passes kind 8 to
 * loadGallery, and kind 4 passes a WallpaperSetupHandler to the picture picker. Kinds 0 and 3 use
 * activity!! and throw if the fragment is detached, while the other branches that need the
 * activity check it first.
 */
package app.wallpaper.setup

import androidx.lifecycle.ViewModelProvider
import app.storage.SamDelegate
import app.storage.StorageHelperProvider
import app.datastore.DispatchLambda
import com.code.app.view.main.MainActivity
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import norvolio.MainListener

class WallpaperSetupCallback(
    val activityHost: WallpaperSetupFragment,
    // Selects which action invoke() runs
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (this.kind) {
            0 -> {
                // Getting MainListener through the activity's provider returns the instance held
                // by that activity, so setting state here reaches observers outside this fragment.
                ViewModelProvider(activityHost.activity!!, activityHost.viewModelFactory)
                    .get(MainListener::class.java)
                    .state.setValue("wallpaper_add_delete")

                activityHost.albumListViewModel.reload()
                WallpaperSetupFragment.startWallpaperService(activityHost)
            }
            1 -> {
                val activity = activityHost.activity
                if (activity != null) {
                    // The helper is stored on the activity before access is requested, and the
                    // cast requires the activity to be a MainActivity.
                    val storageHelper = StorageHelperProvider.create(activity)
                    (activity as MainActivity).externalStoragePermissionHandler = storageHelper
                    val helper = storageHelper as SamDelegate
                    helper.initWith(activity, "")
                    helper.requestAccess(activity, null, null, false, DispatchLambda(storageHelper, activity, activityHost, 2))
                }
            }
            2 -> {
                val galleryData = activityHost.pictureListViewModel.galleryData.value as Collection<*>?
                if (galleryData.isNullOrEmpty()) {
                    activityHost.albumListViewModel.reload()
                    activityHost.pictureListViewModel.loadGallery(WallpaperSetupCallback(activityHost, 8))
                } else if (activityHost.activity != null) {
                    activityHost.showAlbumPicker()
                }
            }
            3 -> {
                ViewModelProvider(activityHost.activity!!, activityHost.viewModelFactory)
                    .get(MainListener::class.java)
                    .state.setValue("wallpaper_add_delete")

                activityHost.pictureListViewModel.reload()
                WallpaperSetupFragment.startWallpaperService(activityHost)
            }
            4 -> {
                // Pictures chosen here go to WallpaperSetupHandler kind 2, whose handleList adds
                // them and then runs this class with kind 3.
                val pictures = activityHost.pictureListViewModel.reset.value as List<*>?

                WallpaperSetupFragment.pickPictures(activityHost, WallpaperSetupHandler(activityHost, 2), 6)
            }
            // Kinds 5 and 6 only post the state change, and skip it when the fragment has no
            // activity.
            5 -> {
                if (activityHost.activity != null) {
                    ViewModelProvider(activityHost.activity!!, activityHost.viewModelFactory)
                        .get(MainListener::class.java)
                        .state.setValue("wallpaper_add_delete")
                }
            }
            6 -> {
                if (activityHost.activity != null) {
                    ViewModelProvider(activityHost.activity!!, activityHost.viewModelFactory)
                        .get(MainListener::class.java)
                        .state.setValue("wallpaper_add_delete")
                }
            }
            // Kind 7 follows the album selection from WallpaperSetupHandler kind 0 and also starts
            // the wallpaper service.
            7 -> {
                if (activityHost.activity != null) {
                    ViewModelProvider(activityHost.activity!!, activityHost.viewModelFactory)
                        .get(MainListener::class.java)
                        .state.setValue("wallpaper_add_delete")
                    WallpaperSetupFragment.startWallpaperService(activityHost)
                }
            }
            8 -> {
                if (activityHost.activity != null) {
                    activityHost.showAlbumPicker()
                }
            }
            else -> {
                // Kind 9, which the foreground alert's positive button carries, and any other
                // unmatched kind land here; a stored count of 2 becomes 3, and a missing key
                // counts up from 0.
                val alertCount = activityHost.preferences.getInt("foreground_alert_count", 0)
                activityHost.preferences.edit().putInt("foreground_alert_count", alertCount + 1).apply()
            }
        }
    }
}
