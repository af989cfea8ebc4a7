/*
 * Forwards the result code of a finished pixel copy, together with the stored target and owner, to
 * x9_2.a.
 */
package pixelcopy

import android.view.PixelCopy
import com.inmobi.media.x9_2
import kotlin.jvm.internal.v_2

class PixelCopyFinishedHandler(
    val target: v_2,
    val owner: x9_2
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) = x9_2.a(target, owner, result)
}
