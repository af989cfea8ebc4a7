package app.ui.items;

import com.google.android.gms.cast.internal.zzar;

public final class MediaPlayerMessageSender implements zzar {
    public long b = 0L;

    @Override
    public final void a(long l, String string2, String string3) {
        throw new IllegalStateException("No GoogleApiClient available");
    }

    public MediaPlayerMessageSender(RemoteMediaPlayer remoteMediaPlayer) {
    }

    @Override
    public final long zza_3() {
        return this.b += 1L;
    }
}
