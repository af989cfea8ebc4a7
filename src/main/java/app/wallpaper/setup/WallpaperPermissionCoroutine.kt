/*
 * Runs as a suspend lambda on a coroutine scope. It waits, reads the fragment's activity again,
 * and then checks the wallpaper-enabled preference. If that is on, it checks the image permission
 * for the device's API level and hands a request to the fragment when access is missing.
 */
package app.wallpaper.setup

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.startup.ActionRunnable
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import prefs.PreferenceUtils.getPrefs

// After a short delay, asks for image access if the wallpaper is enabled but the permission is missing
class WallpaperPermissionCoroutine(
    val activityHost: WallpaperSetupFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        // The fragment may have been detached during the one-second wait, so the activity is read
        // only afterwards, and a null ends the check quietly.
        val host = activityHost.activity ?: return

        if (host.getPrefs().getBoolean(
                host.getString(com.angolix.android.wallpaper.slideshow.R.string.pref_key_wallpaper_enabled),
                false
            )
        ) {
            // Runtime permissions begin at API 23, and earlier devices grant them at install time,
            // so there is nothing to request there.
            if (Build.VERSION.SDK_INT < 23) return

            // From API 33, image access needs READ_MEDIA_IMAGES, while below that
            // READ_EXTERNAL_STORAGE covers it; for example, an API 30 device checks
            // READ_EXTERNAL_STORAGE.
            val latestPermission = if (Build.VERSION.SDK_INT >= 33) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }

            // When the permission is already granted no prompt appears; otherwise the request goes
            // through the fragment with an ActionRunnable built on the activity.
            if (ContextCompat.checkSelfPermission(host, latestPermission) != PackageManager.PERMISSION_GRANTED) {
                activityHost.requestStoragePermission(
                    ActionRunnable(host, 2)
                )
            }
        }
    }
}
