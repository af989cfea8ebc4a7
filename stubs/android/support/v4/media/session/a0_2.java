// Stand-in for androidx.media internal: MediaSessionCompat.MediaSessionImplApi21, with the members its
// API 28/29 subclasses c0_2/e0_2 override or read.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;

import media.RemoteControllerInfo;

public abstract class a0_2 {
    /** The platform session. */
    public MediaSession a;

    public void b(RemoteControllerInfo caller) {
    }

    public RemoteControllerInfo c() {
        return null;
    }

    public MediaSession d(Context context) {
        return null;
    }
}
