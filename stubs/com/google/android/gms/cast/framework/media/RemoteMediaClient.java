package com.google.android.gms.cast.framework.media;

/** Stand-in for the Cast framework's RemoteMediaClient (not served by any registry): its listener type. */
public class RemoteMediaClient {
    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }
}
