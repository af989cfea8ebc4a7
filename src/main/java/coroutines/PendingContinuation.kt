/*
 * Lets code outside coroutines resume a suspended caller; resume delivers the value as a success
 * result, never as an exception.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A suspended caller waiting for a completion signal; resumeWith resumes it with the value.
 */
class PendingContinuation(@JvmField val continuation: Continuation<Any?>) {
    fun resumeWith(value: Any?) {
        continuation.resume(value)
    }
}
