/*
 * Logs a failure with its stack trace at error level under the tag CrashReporter.
 */
package reporting

import android.util.Log

/** Records a caught failure of a background run (to the log; no crash service is used). */
open class CrashReporter {
    open fun report(throwable: Throwable) {
        Log.e("CrashReporter", "background run failed", throwable)
    }

    /**
     * Overriding report changes this call too.
     */
    open fun logException(throwable: Throwable) = report(throwable)
}
