package app.wallpaper

import app.reflect.TypeCapture
import com.code.data.entity.WallpaperEntity

/** Type capture for a JSON list of [WallpaperEntity]. */
class WallpaperEntityListToken : TypeCapture<List<WallpaperEntity>>()
