/*
 * Only get() reaches the single instance. Each log call asks androidx.work for its logger anew
 * rather than keeping one.
 */
package app.work

/**
 * Debug log of the work constraint code; hands on to androidx.work's Logger.
 */
class Logger private constructor() {
    fun log(tag: String, message: String) {
        androidx.work.Logger.get().debug(tag, message)
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun get(): Logger = instance
    }
}
