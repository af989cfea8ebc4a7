package a7;

import android.util.Log;

/**
 * Stand-in for the obfuscated copy of Timber's Forest (the tree of all planted trees) that some
 * Java files name; its levels write to android.util.Log like the app's logger (logging.AppLog).
 * v is verbose; x and y are the error levels these files call.
 */
public class b_2 {

    private static void write(int priority, Object... args) {
        StringBuilder message = new StringBuilder();
        if (args != null) {
            for (Object arg : args) {
                if (message.length() > 0) {
                    message.append(' ');
                }
                message.append(arg instanceof Throwable ? Log.getStackTraceString((Throwable) arg) : String.valueOf(arg));
            }
        }
        Log.println(priority, "AppLog", message.toString());
    }

    public static void v(Object... args) {
        write(Log.VERBOSE, args);
    }

    public static void x(Object... args) {
        write(Log.ERROR, args);
    }

    public static void y(Object... args) {
        write(Log.ERROR, args);
    }
}
