package reporting;

import android.util.Log;

/**
 * Stand-in for the crash reporter the app hands caught errors to; here the report is a log line.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report() {
        Log.w("ErrorReporter", "caught error reported");
    }
}
