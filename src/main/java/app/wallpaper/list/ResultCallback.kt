/*
 * Logs an error when the second argument is non-null, then runs the callback. All five index
 * branches do exactly this, so the index does not change the outcome, and the first argument is
 * ignored.
 */
package app.wallpaper.list

import logging.AppLog

/**
 * Logs a failed operation, then runs the follow-up callback.
 */
class ResultCallback(
    private val index: Int,
    private val callback: () -> Any?,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(
        value: Any?,
        error: Any?,
    ) {
        // A non-null error that is not a Throwable throws ClassCastException here, before the
        // callback runs.
        val throwable = error as Throwable?
        when (index) {
            0 -> {
                if (throwable != null) {
                    AppLog.logger.logError()
                }

                // The callback's return value is discarded.
                callback.invoke()
                return
            }

            1 -> {
                if (throwable != null) {
                    AppLog.logger.logError()
                }

                callback.invoke()
                return
            }

            2 -> {
                if (throwable != null) {
                    AppLog.logger.logError()
                }

                callback.invoke()
                return
            }

            3 -> {
                if (throwable != null) {
                    AppLog.logger.logError()
                }

                callback.invoke()
                return
            }

            else -> {
                if (throwable != null) {
                    AppLog.logger.logError()
                }

                callback.invoke()
            }
        }
    }
}
