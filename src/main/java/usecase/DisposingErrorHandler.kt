/*
 * An error callback that forwards to the optional caller callback, then removes the held
 * subscription's disposable from the use case, which also disposes it. Any failure during removal
 * is ignored.
 */
package usecase

import kotlin.jvm.internal.Ref

class DisposingErrorHandler(
    private val onError: ((t1: Any?, t2: Throwable?) -> Unit)?,
    private val holder: Ref.ObjectRef<Subscription?>,
    private val useCase: UseCase
) : ((Any?, Throwable?) -> Unit) {

    override fun invoke(t1: Any?, t2: Throwable?) {
        onError?.invoke(t1, t2)
        holder.element?.let { subscription ->
            subscription.runCatching {
                useCase.disposables.remove(disposable)
            }
        }
    }
}
