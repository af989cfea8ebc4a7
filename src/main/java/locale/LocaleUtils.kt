/*
 * Hands back the very context it receives, adding no wrapper.
 */
package locale

import android.content.Context

/** The app has no locale setting of its own, so contexts keep the system's locale. */
object LocaleUtils {
    @JvmStatic
    fun wrapContext(context: Context): Context = context
}
