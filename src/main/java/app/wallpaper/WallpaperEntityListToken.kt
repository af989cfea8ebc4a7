package app.wallpaper

import com.google.gson.reflect.TypeToken
import com.code.data.entity.WallpaperEntity

/** Type token for a JSON list of [WallpaperEntity]. */
class WallpaperEntityListToken : TypeToken<List<WallpaperEntity>>()
