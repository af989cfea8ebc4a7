package com.code.app.mediaplayer

import android.app.AlarmManager
import android.content.ComponentName
import android.content.Context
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

    @After
    fun resetSharedPlayer() {
        (PlayerProvider.holder.instance as? CastPlayer)?.release()
        PlayerProvider.holder.instance = null
        PlayerProvider.holder.creator = null
    }

    /** One second of a quiet 440 Hz tone, 8 kHz mono 16-bit PCM in a WAV container. */
    private fun writeTone(file: File) {
        val rate = 8000
        val samples = rate
        DataOutputStream(FileOutputStream(file)).use { out ->
            fun le32(v: Int) = out.writeInt(Integer.reverseBytes(v))
            fun le16(v: Int) = out.writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
            out.writeBytes("RIFF"); le32(36 + samples * 2); out.writeBytes("WAVE")
            out.writeBytes("fmt "); le32(16); le16(1); le16(1); le32(rate); le32(rate * 2); le16(2); le16(16)
            out.writeBytes("data"); le32(samples * 2)
            for (i in 0 until samples) le16((Math.sin(2 * Math.PI * 440 * i / rate) * 3000).toInt())
        }
    }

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
    fun playsTheFileAndRestartsItselfWhenDestroyedWhilePlaying() {
        val app = RuntimeEnvironment.getApplication()
        // declared in the manifest
        assertNotNull(app.packageManager.getServiceInfo(ComponentName(app, AudioPlayerService::class.java), 0))
        val file = File(app.cacheDir, "tone.wav").also { writeTone(it) }

        PlayerProvider.holder.creator = { context: Context ->
            CastPlayer(context, C.AUDIO_CONTENT_TYPE_MUSIC, C.USAGE_MEDIA, false, false)
        }
        val controller = Robolectric.buildService(AudioPlayerService::class.java).create().startCommand(0, 1)
        val player = PlayerProvider.holder.instance as CastPlayer
        assertNull(PlayerProvider.holder.creator)
        assertTrue(player.listeners.isNotEmpty())

        val uri = Uri.fromFile(file)
        player.items.add(Media(uri.toString(), null))
        player.concatenatingMediaSource.addMediaSource(
            ProgressiveMediaSource.Factory(DefaultDataSource.Factory(app)).createMediaSource(MediaItem.fromUri(uri)))
        player.seekInternal(C.TIME_UNSET, 0, true)

        assertTrue("the served player reaches playing", idleUntil(30_000) { player.isPlaying && player.exoPlayer.playbackState == 3 })
        assertEquals(3, player.exoPlayer.playbackState)
        assertEquals(uri.toString(), (player.currentMedia as Media).uri)

        controller.destroy()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm
        assertNotNull("destroyed while playing, the service sets its restart alarm", alarm)
        val restart = shadowOf(alarm!!.operation)
        assertEquals(2212, restart.requestCode)
        assertTrue(restart.isServiceIntent)
        assertEquals(AudioPlayerService::class.java.name, restart.savedIntent.component!!.className)
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 1..3000)
    }

    @Test
    fun destroyedWhileIdleSetsNoAlarm() {
        val app = RuntimeEnvironment.getApplication()
        PlayerProvider.holder.creator = { context: Context ->
            CastPlayer(context, C.AUDIO_CONTENT_TYPE_MUSIC, C.USAGE_MEDIA, false, false)
        }
        Robolectric.buildService(AudioPlayerService::class.java).create().startCommand(0, 1).destroy()
        assertNull(shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm)
    }
}
