/*
 * With a null theme, a colour resource that refers to theme attributes can't be resolved here.
 */
package app.ui

import android.content.res.Resources
import com.angolix.android.wallpaper.slideshow.R

object ColorHelper {
    /** The theme-independent primary text colour. */
    @JvmStatic
    fun getTextPrimaryColor(resources: Resources): Int = resources.getColor(R.color.colorTextPrimary, null)
}
