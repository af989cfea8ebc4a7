/*
 * Holds an optional wrapped log session id for media playback. The no-argument constructor leaves
 * the wrapper null and asserts that the platform is below API 31, where
 * android.media.metrics.LogSessionId does not exist. The other constructors wrap a given id or
 * take a ready wrapper.
 */
package app.media.callbacks;

import android.media.metrics.LogSessionId;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.util.Util;

public final class SessionHolder {
    public final LogSessionIdWrapper logSession;

    static {
        if (Util.SDK_INT < 31) {
            new SessionHolder();
        } else {
            int defaultValue = LogSessionIdWrapper.defaultValue;
        }
    }

    public SessionHolder() {
        this((LogSessionIdWrapper) null);
        // Only allowed where log session ids are not available
        Assertions.checkState(Util.SDK_INT < 31);
    }

    public SessionHolder(LogSessionId logSessionId) {
        this(new LogSessionIdWrapper(logSessionId));
    }

    public SessionHolder(LogSessionIdWrapper logSession) {
        this.logSession = logSession;
    }
}
