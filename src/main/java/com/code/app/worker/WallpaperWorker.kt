/*
 * Runs the wallpaper job as an RxWorker: createWork wraps the Single's emitter in a
 * ResultCompleter and hands it to MultiActionHandler, which completes the Single. Stopping the
 * worker clears the scheduler's running flag.
 */
package com.code.app.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.core.MultiActionHandler
import app.future.ResultCompleter
import io.reactivex.Single
import logging.AppLog
import app.picture.DefaultPictureUseCase
import report.CrashReport
import app.startup.WallpaperScheduler

class WallpaperWorker constructor(
    val appContext: Context,
    val workParams: WorkerParameters,
    val galleryInteractor: DefaultPictureUseCase,
    val crashReport: CrashReport
) : RxWorker(appContext, workParams) {

    override fun createWork(): Single<Result> {
        AppLog.v()
        return Single.create { emitter -> MultiActionHandler(this, 11).startWork(ResultCompleter(emitter)) }
    }

    override fun onStopped() {
        super.onStopped()
        // This runs after super.onStopped(), so a stopped or cancelled run does not leave the
        // scheduler's running flag set.
        WallpaperScheduler.clearRunningFlag()
    }
}
