package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its method
 * signatures, and the SDK 35 runtime (the newest that runs on Java 17) lacks it, so loading the
 * shadow fails. An empty class lets the shadow load; nothing uses it.
 */
public final class WallpaperDescription {
}
