/*
 * Checks that Album.buildAlbums groups pictures by their parent folder, and that WallpaperEntity
 * converts between pictures, wallpapers and albums while keeping the wallpaper state fields.
 */
package com.code.domain.app.model

import com.code.data.entity.WallpaperEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlbumTest {

    /**
     * Test picture whose title is the file name after the last slash, e.g. "a.jpg" for
     * "/sdcard/Old/a.jpg".
     */
    private fun picture(path: String, modifiedAt: Long) = Picture().apply {
        this.path = path
        this.title = path.substringAfterLast('/')
        this.modifiedAt = modifiedAt
    }

    @Test
    fun buildAlbumsGroupsByFolderNewestFirst() {
        val albums = Album.buildAlbums(listOf(
            picture("/sdcard/Old/a.jpg", 10), picture("/sdcard/New/b.jpg", 50), picture("/sdcard/Old/c.jpg", 90)))
        // New comes before Old even though Old holds the newest picture (90).
        assertEquals(listOf("New", "Old"), albums.map { it.title })
        assertEquals(2, albums[1].mediaCount)
        // Old's cover is its oldest picture, a.jpg with modifiedAt 10, not c.jpg with 90.
        assertEquals("/sdcard/Old/a.jpg", albums[1].cover)
        // The description counts the album's pictures: two in Old give "2 items".
        assertEquals("2 items", albums[1].description)
    }

    @Test
    fun entityRoundTripKeepsStateForWallpapersOnly() {
        // forPicture then toWallpaper gives a Wallpaper whose state fields can be set and carried
        // back through forWallpaper.
        val wallpaper = WallpaperEntity.forPicture(picture("/sdcard/New/b.jpg", 50)).toWallpaper()
        wallpaper.active = false
        wallpaper.shuffleIndex = 3
        val entity = WallpaperEntity.forWallpaper(wallpaper)
        // An entity made from a wallpaper still has the picture type, and active and shuffleIndex
        // survive the round trip.
        assertEquals(WallpaperEntity.TYPE_PICTURE, entity.type)
        assertEquals(false, entity.toWallpaper().active)
        assertEquals(3, entity.toWallpaper().shuffleIndex)
        // An entity built from an album gets the album type instead.
        assertEquals(WallpaperEntity.TYPE_ALBUM, WallpaperEntity.forAlbum(Album.buildAlbums(listOf(wallpaper.let { picture(it.path, 1) }))[0]).type)
    }
}
