package com.code.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.code.app.view.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsMainActivity() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ArrayList<String>()
        fun walk(v: View) { if (v is TextView && v.visibility == View.VISIBLE) texts.add(v.text.toString()); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(controller.get().window.decorView)
        println("TEXTS: $texts")
        assertTrue(app.component != null)
    }
}
