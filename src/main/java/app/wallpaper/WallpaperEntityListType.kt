package app.wallpaper

import com.google.gson.reflect.TypeToken
import com.code.data.entity.WallpaperEntity

/** Type token for a JSON array of [WallpaperEntity]. */
class WallpaperEntityListType : TypeToken<ArrayList<WallpaperEntity>>()
