/*
 * Bundles thirteen two-argument callbacks in one class, picked by opIndex and shared as companion
 * instances: failing a CancelledState's ack, a uri-length comparator, context folding and small
 * value helpers. invoke casts its arguments for the chosen index. Indices 5 and 6 reach accumulate
 * with the arguments swapped into element-then-accumulator order.
 */
package app.datastore

import android.content.UriPermission
import java.util.concurrent.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CompletableDeferred

/**
 * Two-argument function object whose behaviour is selected by [opIndex]; the shared instances
 * are declared in the companion.
 */
class ContextOp(@JvmField val opIndex: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * For index 5 the element replaces any entry with its key, and a ContinuationInterceptor left
     * in acc is moved after it; every other index, 6 included, returns acc.plus(element).
     */
    fun accumulate(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        var result: CoroutineContext = element
        return when (opIndex) {
            5 -> {
                val remaining = acc.minusKey(element.key)
                val empty = EmptyCoroutineContext
                // When acc held nothing but this key, the result stays the bare element.
                if (remaining !== empty) {
                    // Keep the continuation interceptor as the outermost element.
                    val interceptor = remaining[ContinuationInterceptor]
                    result = if (interceptor == null) {
                        remaining + element
                    } else {
                        val rest = remaining.minusKey(ContinuationInterceptor)
                        if (rest === empty) element + interceptor
                        else rest + element + interceptor
                    }
                }
                result
            }
            else -> acc.plus(element)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (opIndex) {
            0 -> {
                val message = p1 as CollectorState
                val cause = p2 as Throwable?
                if (message is CancelledState) {
                    // A null cause becomes a new CancellationException, so the ack is never
                    // completed with a null failure; other state types are ignored.
                    val failure = cause
                        ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    (message.ack as CompletableDeferred<*>).completeExceptionally(failure)
                }
                Unit
            }
            1, 2 -> Unit
            // Example: uri strings of 10 and 14 characters give a negative result, and equal
            // lengths give 0.
            3 -> (p1 as UriPermission).uri.toString().length
                .compareTo((p2 as UriPermission).uri.toString().length)
            4 -> (p1 as String).let { acc ->
                val element = p2 as CoroutineContext.Element
                // Example: folding A then B from an empty string yields "A", then "A, B".
                if (acc.isEmpty()) element.toString()
                else "$acc, $element"
            }
            5 -> accumulate(p2 as CoroutineContext.Element, p1 as CoroutineContext)
            6 -> accumulate(p2 as CoroutineContext.Element, p1 as CoroutineContext)
            7 -> p1 as Boolean
            8 -> p1 == p2
            // Any Number is truncated to Int first, so 2.9 gives 3.
            9 -> (p1 as Number).toInt() + 1
            10 -> p1
            11 -> {
                a1.j_2.x(p1)
                null
            }
            else -> p1
        }
    }

    companion object {
        @JvmField
        val CANCEL_HANDLER = ContextOp(0)

        @JvmField
        val NOOP_CONFIG = ContextOp(1)

        @JvmField
        val NOOP_CONFIG_ALT = ContextOp(2)

        /** Orders uri permissions by the length of their uri string. */
        @JvmField
        val URI_PERMISSION_COMPARATOR = ContextOp(3)

        /** Joins context elements with ", ". */
        @JvmField
        val STRING_FOLD = ContextOp(4)

        @JvmField
        val CONTEXT_MERGE = ContextOp(5)

        @JvmField
        val CONTEXT_MERGE_ALT = ContextOp(6)

        @JvmField
        val BOOLEAN_PASS = ContextOp(7)

        @JvmField
        val EQUALITY = ContextOp(8)

        @JvmField
        val INT_INCREMENT = ContextOp(9)

        @JvmField
        val IDENTITY = ContextOp(10)

        @JvmField
        val UNIT_VALUE = ContextOp(11)

        @JvmField
        val PASS_THROUGH = ContextOp(12)
    }
}
