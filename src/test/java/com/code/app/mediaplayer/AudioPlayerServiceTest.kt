/*
 * Drives AudioPlayerService as the system would, through Robolectric's service controller, against
 * the shared CastPlayer kept in PlayerProvider.holder. The test writes two short WAV files and
 * queues them on the player's items and concatenating media source. It then seeks into the
 * playlist and polls until ExoPlayer reports playing. Destroying the service while it plays must
 * leave a restart alarm, and destroying an idle one must not. Because the holder is static and
 * outlives each test, the @After method releases and clears it.
 */
package com.code.app.mediaplayer

import android.app.AlarmManager
import android.content.ComponentName
import android.net.Uri
import android.os.Looper
import app.media.Media
import app.playback.CastPlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playback.PlayerProvider
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioPlayerServiceTest {

    /**
     * Runs after every test: the holder is a static, so a leftover player would carry its
     * listeners and items into the next test.
     */
    @After
    fun resetSharedPlayer() {
        (PlayerProvider.holder.instance as? CastPlayer)?.release()
        PlayerProvider.holder.instance = null
        PlayerProvider.holder.creator = null
    }

    /** One second of a quiet 440 Hz tone, 8 kHz mono 16-bit PCM in a WAV container. */
    private fun writeTone(file: File) {
        // Standard WAV header: the RIFF size is 36 plus the data bytes, here 36 + 8000 × 2 =
        // 16036.
        val rate = 8000
        val samples = rate
        DataOutputStream(FileOutputStream(file)).use { out ->
            fun le32(v: Int) = out.writeInt(Integer.reverseBytes(v))
            fun le16(v: Int) = out.writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
            out.writeBytes("RIFF"); le32(36 + samples * 2); out.writeBytes("WAVE")
            // fmt chunk: size 16, PCM format 1, one channel, 8000 samples per second, byte rate
            // 8000 × 2 = 16000, block align 2, 16 bits per sample.
            out.writeBytes("fmt "); le32(16); le16(1); le16(1); le32(rate); le32(rate * 2); le16(2); le16(16)
            out.writeBytes("data"); le32(samples * 2)
            // Sample i is sin(2π·440·i/8000) scaled by 3000, well inside the 16-bit range of
            // ±32767, so toShort never wraps a value.
            for (i in 0 until samples) le16((Math.sin(2 * Math.PI * 440 * i / rate) * 3000).toInt())
        }
    }

    /**
     * Returns true as soon as the condition holds. The real sleeps between looper steps let other
     * threads progress, and the extra check after the deadline still passes a condition that
     * became true during the last sleep.
     */
    private fun idleUntil(timeoutMs: Long, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // advances the clock, which the player's own playback thread also runs on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return true
            Thread.sleep(10)
        }
        return condition()
    }

    @Test
    fun startedAsTheSystemDoesItPlaysAPlaylistAndRestartsItselfWhenDestroyedWhilePlaying() {
        val app = RuntimeEnvironment.getApplication()
        // declared in the manifest
        assertNotNull(app.packageManager.getServiceInfo(ComponentName(app, AudioPlayerService::class.java), 0))
        // also writes each WAV into the app's cache directory before its file URI is taken.
        val uris = listOf("tone1.wav", "tone2.wav").map { Uri.fromFile(File(app.cacheDir, it).also { file -> writeTone(file) }) }

        // the app's start set the player's creator; the service takes it on its first start
        val controller = Robolectric.buildService(AudioPlayerService::class.java).create().startCommand(0, 1)
        // The cast fails unless this first start put a CastPlayer into the shared holder.
        val player = PlayerProvider.holder.instance as CastPlayer
        // After the start the creator is null and the player has at least one listener.
        assertNull(PlayerProvider.holder.creator)
        assertTrue(player.listeners.isNotEmpty())

        for (uri in uris) {
            // Items and media sources are added in step, so index n of items describes source n;
            // the currentMedia checks below rely on that pairing.
            player.items.add(Media(uri.toString(), null))
            player.concatenatingMediaSource.addMediaSource(
                ProgressiveMediaSource.Factory(DefaultDataSource.Factory(app)).createMediaSource(MediaItem.fromUri(uri)))
        }
        // C.TIME_UNSET asks for item 0's default start position.
        player.seekInternal(C.TIME_UNSET, 0, true)
        // ExoPlayer's playback state 3 is Player.STATE_READY.
        assertTrue("the served player reaches playing", idleUntil(30_000) { player.isPlaying && player.exoPlayer.playbackState == 3 })
        assertEquals(uris[0].toString(), (player.currentMedia as Media).uri)
        // Seeking to index 1 must switch currentMedia to the second file while playback continues.
        player.seekInternal(C.TIME_UNSET, 1, true)
        assertTrue("the second item plays", idleUntil(30_000) { player.isPlaying && (player.currentMedia as Media).uri == uris[1].toString() })

        // Destroyed while the second item still plays, which is the case that must schedule a
        // restart.
        controller.destroy()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm
        assertNotNull("destroyed while playing, the service sets its restart alarm", alarm)
        val restart = shadowOf(alarm!!.operation)
        // The request code, the service flag and the target class are all checked, so an alarm
        // from any other component cannot satisfy the test.
        assertEquals(2212, restart.requestCode)
        assertTrue(restart.isServiceIntent)
        assertEquals(AudioPlayerService::class.java.name, restart.savedIntent.component!!.className)
        // The trigger must lie between 1 ms and 3 s ahead of the wall clock at the time of the
        // assertion.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 1..3000)
        // the restarted service's listener is the only one left on the shared player
        Robolectric.buildService(AudioPlayerService::class.java).create()
        // A count of 2 here would mean the destroyed service left its listener on the shared
        // player.
        assertEquals(1, player.listeners.size)
    }

    @Test
    fun destroyedWhileIdleSetsNoAlarm() {
        val app = RuntimeEnvironment.getApplication()
        // Started but never given media, so the player is idle when the service is destroyed and
        // no restart alarm may be queued.
        Robolectric.buildService(AudioPlayerService::class.java).create().startCommand(0, 1).destroy()
        assertNull(shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm)
    }
}
