/*
 * A base class for RxJava use cases. Each subscription builds the request's stream from params,
 * runs it on the scheduler and delivers on the post-execution thread. Every subscription is
 * tracked in one CompositeDisposable, which dispose clears.
 */
package usecase

import executor.PostExecutionThread
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref

abstract class UseCase(
    val scheduler: Scheduler,
    private val postExecutionThread: PostExecutionThread,
    val params: Any?
) {
    val disposables = CompositeDisposable()

    fun dispose() {
        // clear disposes every tracked subscription but leaves the container usable for later
        // subscribe calls.
        disposables.clear()
    }

    open fun subscribe(
        request: UseCaseRequest,
        start: Boolean = false,
        onError: ((t1: Any?, t2: Throwable?) -> Unit)? = null
    ): Subscription {
        return if (start) {
            // The holder is filled only after subscribeInternal returns, so if the error handler
            // runs before that, it finds the holder empty and removes nothing.
            val holder = Ref.ObjectRef<Subscription?>()
            subscribeInternal(request, DisposingErrorHandler(onError, holder, this)).also { holder.element = it }
        } else {
            subscribeInternal(request, onError)
        }
    }

    fun subscribeInternal(request: UseCaseRequest, onError: ((t1: Any?, t2: Throwable?) -> Unit)?): Subscription {
        val subscriber = CallbackSubscriber(onError)
        request.create(this.params).subscribeOn(scheduler).observeOn(postExecutionThread.getExecutionThread())
            .subscribe(subscriber)
        disposables.add(subscriber)
        return Subscription(subscriber)
    }

    /**
     * execute always passes start as false, and its lambda drops onResult's return value to fit
     * the Unit-returning callback.
     */
    companion object {
        /**
         * The callers' static form of subscribe (start left at its default, as mask 2 says);
         * onResult gets (result, null) or (null, error).
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun execute(useCase: UseCase, request: UseCaseRequest, onResult: ((Any?, Any?) -> Any?)?, mask: Int): Subscription =
            useCase.subscribe(request, false, onResult?.let { f -> { result: Any?, error: Throwable? -> f(result, error); Unit } })
    }
}
