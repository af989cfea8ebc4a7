package reporting

import app.wallpaper.Logger2

/** Records a caught failure of a background run (to the log; no crash service is used). */
open class CrashReporter {
    open fun report(throwable: Throwable) {
        Logger2.logError(throwable)
    }

    open fun logException(throwable: Throwable) = report(throwable)
}
