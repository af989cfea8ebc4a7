package app.media

/** Takes each scanned path off the pending files and reports when none is left: [app.wallpaper.MediaScanCallback]. */
typealias ScanCompletedListener = app.wallpaper.MediaScanCallback
