/*
 * Only the start event does anything, and the other lifecycle callbacks are no-ops. On Android Q
 * and newer it attaches a WindowFocusListener to the host activity's content view. In every other
 * case it calls the host's fallback instead: an older API level, a null activity or a missing
 * content view.
 */
package com.quatera.lib.controller

import android.os.Build
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import adformats.AppOpenHost
import app.ads.WindowFocusListener
import java.util.concurrent.atomic.AtomicReference

class AppOpenLifecycleObserver(val host: AppOpenHost) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {}
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        val act = host.activity
        val root: View? = act?.findViewById(android.R.id.content)
        val vto = root?.viewTreeObserver

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && vto != null) {
            val holder = AtomicReference<WindowFocusListener>()
            val listener = WindowFocusListener(host, holder)
            // The holder is filled before registration, so the listener can reach its own instance
            // through it from its first callback.
            holder.set(listener)

            vto.addOnWindowFocusChangeListener(listener)

        } else {
            host.showFallback()
        }
    }
}
