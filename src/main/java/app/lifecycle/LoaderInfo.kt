/*
 * Wraps a SignInLoader in a g0_2 holder and makes itself the loader's only listener. The g
 * override clears the loader's flags and starts a fresh LoadTask, and the h override marks the
 * loader stopped. The k override passes the new value on and then retires any pendingLoader. owner
 * and observer are kept so that reattachObserver can register the observer again, and the i
 * override forgets them.
 */
package app.lifecycle

import android.os.Bundle
import androidx.lifecycle.g0_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.LifecycleOwner
import loading.SignInLoader
import app.internal.IntentUtils
import loading.DataLoader
import loading.LoadCompleteListener
import loading.LoadTask

class LoaderInfo<T>(
    loader: SignInLoader
) : g0_2<T>(), LoadCompleteListener {

    val loaderId: Int = 0
    val args: Bundle? = null
    val loader: DataLoader = loader
    var pendingLoader: DataLoader? = null

    /**
     * Each loader takes one listener, so wrapping the same loader twice throws here instead of
     * replacing the first listener.
     */
    init {
        if (loader.listener != null) {
            throw IllegalStateException("There is already a listener registered")
        }
        loader.listener = this
        // The id matches loaderId, which stays 0 and is the number toString prints.
        loader.id = 0
    }


    var owner: LifecycleOwner? = null
    var observer: SignInResultObserver? = null

    override fun g() {
        val loader = loader
        loader.started = true
        loader.reset = false
        loader.abandoned = false
        // This cast always succeeds, since the constructor only accepts a SignInLoader.
        val signInLoader = loader as SignInLoader
        signInLoader.j.drainPermits()
        signInLoader.b()
        // A new LoadTask is built on every g call, after b runs and before c runs.
        signInLoader.h = LoadTask(signInLoader)
        signInLoader.c()
    }

    override fun h() {
        loader.started = false
    }

                    
    override fun i(observer: h0_2<in T>) {
        super.i(observer)
        owner = null
        this.observer = null
    }
    override fun k(data: T) {
        super.k(data)

        // Now that we've returned a new value, stop the old loader,
        // if we had one.
        val prior = pendingLoader
        // The retired loader ends with reset raised and started, abandoned and contentChanged
        // cleared.
        if (prior != null) {
            prior.reset = true
            prior.started = false
            prior.abandoned = false
            prior.contentChanged = false
            pendingLoader = null
        }
    }

    /**
     * Re-attaches the observer to its lifecycle owner.
     */

    fun reattachObserver() {
        val owner = owner
        val observer = observer
        if (owner != null && observer != null) {
            // This calls super.i rather than the override, so owner and observer are still set
            // when e receives them.
            super.i(observer)
            e(owner, observer)
        }
    }

    override fun toString(): String {
        val sb = StringBuilder(64)
        sb.append("LoaderInfo{")
        sb.append(Integer.toHexString(System.identityHashCode(this)))
        sb.append(" #")
        sb.append(loaderId)
        sb.append(" : ")
        IntentUtils.appendShortClassTag(sb, loader)
        sb.append("}}")
        return sb.toString()
    }
}
