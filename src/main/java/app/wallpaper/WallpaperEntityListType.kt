package app.wallpaper

import app.reflect.TypeCapture
import com.code.data.entity.WallpaperEntity

/** Type capture for a JSON array of [WallpaperEntity]. */
class WallpaperEntityListType : TypeCapture<ArrayList<WallpaperEntity>>()
