package app.wallpaper

import app.picture.DefaultPictureUseCase
import javax.inject.Inject
import report.CrashReport

/** What WallpaperWorkerFactory hands to each WallpaperWorker it builds. */
class WorkerConfig @Inject constructor(
    @JvmField val wallpaperRepository: DefaultPictureUseCase,
    @JvmField val settingsStore: CrashReport
)
