// Stands in for Google datatransport's logging helper (tag prefix, debug and error lines).
package transportlog;

import android.util.Log;

public final class TransportLogger {
    private TransportLogger() {}

    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    /** Logs format with arg at debug level; the argument comes first in this call form. */
    public static void debug(Object arg, String tag, String format) {
        String fullTag = getTag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(getTag(tag), message, error);
    }
}
