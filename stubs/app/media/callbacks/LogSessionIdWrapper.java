// Stand-in for ExoPlayer internal: PlayerId.LogSessionIdApi31 (holds the platform log session id).
package app.media.callbacks;

import android.media.metrics.LogSessionId;

public final class LogSessionIdWrapper {
    public static int defaultValue;

    public final LogSessionId logSessionId;

    public LogSessionIdWrapper(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
