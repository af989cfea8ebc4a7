package com.onesignal.core.internal.http.impl

/**
 * Stand-in for the OneSignal SDK's obfuscated HTTP client (not served by any registry). It sends
 * nothing anywhere: get gives no response.
 */
open class f_2 {
    open fun get(url: String?, cacheKey: String?, continuation: continuations.Continuation): Any? = null
}
