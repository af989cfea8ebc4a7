/*
 * A single-argument callback in which callbackType picks what is applied to the captured action.
 * Type 0 passes a pair's halves to a two-argument function, and type 2 takes a substring by index
 * range. Types 3 to 5 run a completion step, and any other type marks a disk cache as having write
 * errors. Only types 0 and 2 return something other than Unit.
 */
package app.sequence

import com.google.android.gms.tasks.CancellationTokenSource
import coroutines.PendingContinuation
import diskcache.DiskCache
import java.io.IOException
import kotlin.jvm.internal.Lambda
import ranges.IndexRange
import strings.TextExtensions
import sync.Permit
import tuples.ValuePair

class CallbackHandler(@JvmField val action: Any?, @JvmField val callbackType: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The cause is ignored. Type 5, and any other type outside 3 and 4, cancels the token source.
     */
    fun onCompletion(cause: Throwable?) {
        when (callbackType) {
            3 -> (this.action as PendingContinuation).resumeWith(Unit)
            4 -> (this.action as Permit).release()
            else -> (this.action as CancellationTokenSource).cancel()
        }
    }

    override fun invoke(obj0: Any?): Any? {

        when (callbackType) {

            0 -> {
                val pair: ValuePair = obj0 as ValuePair
                return (this.action as Function2<Any?, Any?, Boolean?>)
                    .invoke(
                        pair.first,
                        pair.second
                    )
            }

            2 -> {
                val range: IndexRange = obj0 as IndexRange
                return TextExtensions.substring(this.action as CharSequence, range)
            }

            3, 4, 5 -> {
                onCompletion(obj0 as Throwable?)
            }

            else -> {
                obj0 as IOException
                (this.action as DiskCache).hasWriteErrors = true
            }

        }

        return Unit

    }

}
