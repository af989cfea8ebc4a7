/*
 * Has two static entry points: openFile turns a path or URI string into a content URI and starts
 * an activity for it, and loadImage hands a string to Glide for an ImageView.
 */
package media

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.angolix.android.wallpaper.slideshow.R
import com.bumptech.glide.Glide
import java.io.File

/**
 * Opening and showing the wallpapers' image files.
 */
object MediaUtils {
    /**
     * Opens filePath (a path or a content/file URI string) with action, in package pkg if given.
     * Plain files are shared through the app's file provider with read (and, for EDIT, write)
     * permission. Returns false when no app handles the intent.
     */
    @JvmStatic
    fun openFile(activity: Activity, filePath: String, action: String, pkg: String?, mimeType: String?): Boolean {
        val parsed = Uri.parse(filePath)
        val uri = if (parsed.scheme == null || parsed.scheme == "file") {
            val file = File(if (parsed.scheme == "file") parsed.path ?: filePath else filePath)
            // FileProvider.getUriForFile throws IllegalArgumentException for a file outside its
            // configured roots, and nothing below catches that.
            FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), file)
        } else {
            parsed
        }
        val intent = Intent(action)
        intent.setDataAndType(uri, mimeType ?: activity.contentResolver.getType(uri) ?: "image/*")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (action == Intent.ACTION_EDIT) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        if (pkg != null) {
            intent.setPackage(pkg)
        }
        // Only a missing handler is turned into false; a SecurityException or any other failure of
        // startActivity propagates.
        return try {
            activity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /** Loads an image (path or URI string) into imageView. */
    @JvmStatic
    fun loadImage(imageView: ImageView, image: String) {
        Glide.with(imageView).load(image).into(imageView)
    }
}
