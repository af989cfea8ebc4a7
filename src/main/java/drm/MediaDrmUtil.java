/*
 * Static wrappers over MediaDrm. setLogSessionId2 attaches the holder's log session id to the
 * playback component of the session bArr, returning early for LOG_SESSION_ID_NONE; the getClass
 * calls throw NullPointerException on a null wrapper or component.
 */
package drm;

import android.media.MediaDrm;
import android.media.metrics.LogSessionId;

import app.media.callbacks.LogSessionIdWrapper;
import app.media.callbacks.SessionHolder;

public abstract class MediaDrmUtil {
    public static boolean requiresSecureDecoder(MediaDrm mediaDrm, String str) {
        return mediaDrm.requiresSecureDecoder(str);
    }

    public static void setLogSessionId2(MediaDrm mediaDrm, byte[] bArr, SessionHolder sessionHolder) {
        LogSessionIdWrapper session = sessionHolder.logSession;
        session.getClass();
        LogSessionId logSessionId = session.logSessionId;
        if (logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            return;
        }
        MediaDrm.PlaybackComponent playbackComponent = mediaDrm.getPlaybackComponent(bArr);
        playbackComponent.getClass();
        playbackComponent.setLogSessionId(logSessionId);
    }
}
