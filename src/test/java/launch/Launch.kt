/*
 * Starts the manifest's providers, sets MainActivity up through its full lifecycle on a 360x740 dp
 * xhdpi screen, and idles the main looper so posted work completes. The decor view is then drawn
 * into a bitmap of its laid-out size, written to target/launch.png, and every visible non-blank
 * text in the tree is printed, showing what a user sees on opening the app.
 */
package launch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.code.app.view.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README), out of the default test run: the host starts the manifest's
 * Application, its content providers and the launcher activity at phone size, as Android does when a user opens the app;
 * the window is written to a PNG and the texts on screen are printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class Launch {
    @Test
    fun open() {
        // Called before buildActivity so the providers' start-up runs first, as in a real process
        // start.
        startManifestProviders()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // The size comes from the decor view's layout under the configured qualifiers, about
        // 720x1480 px at xhdpi's 2x density; a zero width or height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/launch.png").absoluteFile
        png.parentFile?.mkdirs()
        // The quality of 100 is ignored for PNG, which is lossless.
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: $png")
        printTexts(root)
    }

    private fun printTexts(view: View) {
        // Returning here also skips the children of an INVISIBLE or GONE view, since the recursion
        // comes after this check.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("TEXT: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
