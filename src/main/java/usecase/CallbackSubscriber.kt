/*
 * Adapts an RxJava observer to a two-argument callback. A null callback turns every event into a
 * no-op, and completion is never passed on.
 */
package usecase

import io.reactivex.rxjava3.observers.DisposableObserver

/**
 * Hands each result to the callback as (result, null) and an error as (null, error).
 */
class CallbackSubscriber(private val callback: ((Any?, Throwable?) -> Unit)?) : DisposableObserver<Any>() {
    override fun onNext(t: Any) {
        callback?.invoke(t, null)
    }

    override fun onError(e: Throwable) {
        callback?.invoke(null, e)
    }

    override fun onComplete() {
    }
}
