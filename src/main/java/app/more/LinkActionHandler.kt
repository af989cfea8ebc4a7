/*
 * Acts as a click listener that can be passed where a (View) -> Unit is expected, since invoke
 * only forwards to onClick. The constructor used fixes the mode: the two-argument one opens a
 * fixed store page through MoreTabFragment.openUrlOrStore, and the three-argument one copies a
 * given url to the clipboard and confirms it with a toast.
 */
package app.more

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.more.MoreTabFragment

internal class LinkActionHandler private constructor(
    private val mode: Int,
    private val activity: FragmentActivity,
    private val url: String,
    private val fragment: MoreTabFragment
) : (View) -> Unit {

    // Copies the given url to the clipboard
    constructor(activity: FragmentActivity, url: String, fragment: MoreTabFragment) :
            this(1, activity, url, fragment)

    // Opens the store page of the app
    constructor(fragment: MoreTabFragment, activity: FragmentActivity) : this(
        0,
        activity,
        "https://play.google.com/store/apps/details?id=com.example.android.wallpaper.slideshow",
        fragment
    )

    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(view: View) {
        // Mode 0 comes only from the store constructor; any other value, here 1 from the copy
        // constructor, takes the clipboard branch.
        when (mode) {
            0 -> {
                MoreTabFragment.openUrlOrStore(fragment, activity, url)
            }

            else -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("", url)
                // Setting the primary clip replaces whatever the clipboard held before.
                clipboard.setPrimaryClip(clip)
                // The message is resolved through the fragment rather than the activity, so the
                // fragment must still be attached when the view is clicked.
                Toast.makeText(activity, fragment.getString(R.string.message_download_url_copied), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
