// Stand-in for ExoPlayer's Log under the name the code uses; the served ExoPlayer logs.
package platform;

import com.google.android.exoplayer2.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
