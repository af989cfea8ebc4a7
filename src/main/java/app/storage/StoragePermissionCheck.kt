package app.storage

import android.content.UriPermission
import android.os.Build
import app.storage.ApiCompat.hasStoragePermission
import androidx.fragment.app.d0_2
import b0.g_2
import kotlinx.coroutines.withContext
import tn.i0_2
import tn.y_2

/**
 * Checks storage access on a background dispatcher, then either delivers the result
 * or asks the user for access.
 */
class StoragePermissionCheck(
    val outer: StorageAccessHelper,
    val resolveAll: Boolean,
    val activity: d0_2
) {
    suspend operator fun invoke(scope: y_2) {
        // The check runs on i0_2.c, and this call suspends until it finishes.
        val granted: Boolean = withContext(i0_2.c) { RequestPathCheckCoroutine(outer, activity, null).invokeSuspend(Unit) as Boolean }
        if (granted) {
            val helper: FolderAccess? = outer.helper
            // If e is set to something other than a UriPermission, this cast throws.
            val permission = helper?.permission as UriPermission?
            val writable = permission != null && permission.isWritePermission
            if (writable) {
                StorageAccessHelper.deliverResult(outer)
            } else if (resolveAll) {
                StorageAccessHelper.deliverResult(outer)
            } else {
                outer.requestAccess(activity, outer.requestPath)
            }
        } else if (Build.VERSION.SDK_INT < 23 || hasStoragePermission(activity) == 0) {
            StorageAccessHelper.deliverResult(outer)
        } else if (resolveAll) {
            StorageAccessHelper.deliverResult(outer)
        } else {
            g_2.a(activity, arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE"), 3930)
        }
    }
}
