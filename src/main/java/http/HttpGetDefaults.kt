/*
 * Handles calls to get that leave out default arguments.
 */
package http

import com.onesignal.core.internal.http.impl.f_2

abstract class HttpGetDefaults{
    companion object{
        @JvmStatic
        fun `get$default`(client: IHttpClient, url: String?, key: String?, continuation: continuations.Continuation, mask: Int, handler: Any?): Any? {
            // A non-null handler means a super call, which this entry point refuses.
            if (handler != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: get")
            }
            // bit 2 of the mask marks the second argument as left out
            val resolvedKey = if ((mask and 2) != 0) null else key
            // For example, mask 3 has bit 2 set, so the key becomes null. Mask 1 does not, so the
            // given key is passed on.
            return (client as f_2).get(url, resolvedKey, continuation)
        }
    }
}
