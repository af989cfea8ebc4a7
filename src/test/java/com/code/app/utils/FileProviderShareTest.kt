/*
 * Writes a small file into the activity's private files directory and asks MediaUtils.openFile to
 * open it for editing in a named package. It then inspects the intent that the activity tried to
 * start.
 */
package com.code.app.utils

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import media.MediaUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A wallpaper file opened for editing in another app is shared through the file provider. */
@RunWith(RobolectricTestRunner::class)
class FileProviderShareTest {

    @Test
    fun editIntentCarriesFileProviderContentUri() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picture = File(activity.filesDir, "pictures/beach.jpg")
        picture.parentFile!!.mkdirs()
        // Any bytes will do; only the file's existence and path reach openFile.
        picture.writeBytes(byteArrayOf(1, 2, 3))

        val opened = MediaUtils.openFile(activity, picture.absolutePath, Intent.ACTION_EDIT, "com.example.gallery", "image/jpeg")

        // Robolectric records started activities instead of launching them, and this pops the one
        // openFile started.
        val intent = shadowOf(activity).nextStartedActivity
        assertTrue(opened)
        assertEquals(Intent.ACTION_EDIT, intent.action)
        assertEquals("content", intent.data!!.scheme)
        // The content URI's authority is the app package with a fileprovider suffix, which must
        // match the provider declared for the app.
        assertEquals("com.angolix.android.wallpaper.slideshow.fileprovider", intent.data!!.authority)
        assertEquals("com.example.gallery", intent.`package`)
        // The read-grant flag lets the receiving package open the content URI; it is tested with a
        // mask so other flags may be set too.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
