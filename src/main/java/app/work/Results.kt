/*
 * done and success both return Result.success() with empty output, so a caller can't tell a
 * skipped run from a finished one by its result.
 */
package app.work

import androidx.work.ListenableWorker

/** The worker's results (also named work.WorkResult): done is a finished run, skipped or not. */
object Results {
    @JvmStatic
    fun done(): ListenableWorker.Result = ListenableWorker.Result.success()

    @JvmStatic
    fun success(): ListenableWorker.Result = ListenableWorker.Result.success()

    @JvmStatic
    fun failure(): ListenableWorker.Result = ListenableWorker.Result.failure()
}
