/*
 * Wraps an RxJava Disposable, and dispose passes straight through to it.
 */
package usecase

/** The handle of one running use-case subscription. */
class Subscription(val disposable: io.reactivex.rxjava3.disposables.Disposable) {
    fun dispose() = disposable.dispose()
}
