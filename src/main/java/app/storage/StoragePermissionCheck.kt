/*
 * Runs a storage access check on Dispatchers.IO, then chooses between delivering the result
 * through StorageAccessHelper and asking for access. The choice depends on the check's result,
 * whether the helper's UriPermission is writable, and resolveAll.
 */
package app.storage

import android.content.UriPermission
import android.os.Build
import app.storage.ApiCompat.hasStoragePermission
import androidx.fragment.app.d0_2
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

/**
 * Checks storage access on a background dispatcher, then either delivers the result
 * or asks the user for access.
 */
class StoragePermissionCheck(
    val outer: StorageAccessHelper,
    val resolveAll: Boolean,
    val activity: d0_2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The check runs on Dispatchers.IO, and this call suspends until it finishes.
        val granted: Boolean = withContext(Dispatchers.IO) { RequestPathCheckCoroutine(outer, activity, null).invokeSuspend(Unit) as Boolean }
        // When the check passes, a writable UriPermission or resolveAll delivers at once;
        // otherwise access to requestPath is requested through outer.
        if (granted) {
            val helper: FolderAccess? = outer.helper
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
            // Runtime permissions start at API 23, so older devices deliver without asking.
            StorageAccessHelper.deliverResult(outer)
        } else if (resolveAll) {
            StorageAccessHelper.deliverResult(outer)
        } else {
            // The answer comes back through the activity's permission result callback under
            // request code 3930.
            ActivityCompat.requestPermissions(activity, arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE"), 3930)
        }
    }
}
