/*
 * Static wrappers that each make one call into newer Android media, text and permission APIs, so
 * those calls stay in a single class. Each method passes its arguments through unchanged and
 * returns the framework's result, if there is one.
 */
package app.storage;

import android.Manifest;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.media.PlaybackParams;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

import androidx.fragment.app.FragmentActivity;

import java.nio.ByteBuffer;

public abstract class ApiCompat {

    public static PlaybackParams createFallbackParams(
                final PlaybackParams playbackParams) {
        // setAudioFallbackMode returns the same params object, so the result can be chained into
        // further setters.
        return playbackParams.setAudioFallbackMode(2);
    }

    public static int writeBuffer(final AudioTrack target, final ByteBuffer data,
                final int sizeInBytes, final long timestamp) {
        // The non-blocking write returns at once. The result is the number of bytes written, which
        // can be less than sizeInBytes or zero when the track's buffer is full, or a negative
        // error code.
        return target.write(
                    data, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestamp);
    }

    public static int hasStoragePermission(
                final FragmentActivity activity) {
        // The result is the int permission state, granted or denied, not a boolean, so callers
        // must compare it with PackageManager.PERMISSION_GRANTED.
        return activity.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static AudioTrack.Builder withTransferMode(
                final AudioTrack.Builder builder) {
        // Stream mode lets audio data be written in pieces after the track is built, which is the
        // mode writeBuffer's non-blocking writes rely on.
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static PlaybackParams newPlaybackParams() {
        return new PlaybackParams();
    }

    public static void applyPreferredDevice(
                final AudioTrack track, final AudioDeviceInfo device) {
        track.setPreferredDevice(device);
    }

    public static void applyMediaUri(
                final MediaDescription.Builder builder, final Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void applyTextDirection(
                final StaticLayout.Builder builder,
                final TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }

}
