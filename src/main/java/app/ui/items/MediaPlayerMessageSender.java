/*
 * Every call to a throws IllegalStateException, whatever its arguments. zza_3 pre-increments b and
 * returns the new value, so starting from 0 the ids run 1, 2, 3.
 */
package app.ui.items;

import com.google.android.gms.cast.internal.zzar;

public final class MediaPlayerMessageSender implements zzar {
    public long b = 0L;

    @Override
    public final void a(long requestId, String namespace, String message) {
        throw new IllegalStateException("No GoogleApiClient available");
    }

    public MediaPlayerMessageSender(RemoteMediaPlayer remoteMediaPlayer) {
    }

    @Override
    public final long zza_3() {
        return this.b += 1L;
    }
}
