/*
 * Runs a suspendable loop over the actor. Each pass checks that the scope in actor.c is still
 * active, passes the value from queue.m on actor.e to the function in actor.d, then decrements the
 * AtomicInteger in actor.f, returning Unit once it reaches zero. label records which call last
 * suspended, so the next invokeSuspend resumes at the matching branch. pendingConsumer keeps the
 * consumer across a suspension in queue.m.
 */
package app.datastore

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineScope

class ConcurrentJobRunner(
    @JvmField val actor: re.t,
    completion: Continuation<Any?>?
) : lambdas.SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var pendingConsumer: ((Any?, Any?) -> Any?)? = null

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ConcurrentJobRunner(actor, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as ConcurrentJobRunner).invokeSuspend(Unit)

    /** The copy's own start (invoke): the body runs with Unit as its resumed value. */
    fun invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success<Any?>(result))

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The resumed value as the copy reads it; a failure is thrown here, as k_2.R below would.
        val result: Any? = resumed.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                com.google.android.gms.internal.play_billing.k_2.R(result)
                // A start with the count at zero would decrement it to -1 and never meet the zero
                // exit, so such a start throws IllegalStateException.
                check((actor.f as AtomicInteger).get() > 0)
            }
            1 -> {
                // Resumed after queue.m suspended: result is its value, which is fed to the
                // consumer saved before the suspension.
                val consumer = pendingConsumer
                com.google.android.gms.internal.play_billing.k_2.R(result)
                pendingConsumer = null
                label = 2
                if (consumer!!.invoke(result, this) === suspended) return suspended
                if ((actor.f as AtomicInteger).decrementAndGet() == 0) return Unit
            }
            // Resumed after the consumer suspended; only this value's decrement remains before
            // looping.
            2 -> {
                com.google.android.gms.internal.play_billing.k_2.R(result)
                if ((actor.f as AtomicInteger).decrementAndGet() == 0) return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Consume queued messages until the pending counter drops to zero.
        while (true) {
            val current = actor
            (current.c as CoroutineScope).coroutineContext.ensureActive()
            val consumer = current.d as (Any?, Any?) -> Any?
            val queue = current.e as vn.h_2
            // Saved before the call so that a resume at label 1 still has the consumer, and
            // cleared once the value arrives.
            pendingConsumer = consumer
            label = 1
            val message = queue.m(this)
            if (message === suspended) return suspended
            pendingConsumer = null
            label = 2
            if (consumer.invoke(message, this) === suspended) return suspended
            // Example: started with the count at 2, the first value leaves 1 and loops, and the
            // second leaves 0 and returns Unit.
            if ((actor.f as AtomicInteger).decrementAndGet() == 0) return Unit
        }
    }
}
