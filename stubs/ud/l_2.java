package ud;

/** Stands in for Crashlytics' breadcrumb write: the message with its time offset, kept by the controller's log. */
public final class l_2 implements Runnable {
    public final n_2 controller;
    public final long timestamp;
    public final String message;

    public l_2(n_2 controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        // Only logcat gets the line here; Crashlytics writes breadcrumbs into its session log
        // file.
        android.util.Log.d("FirebaseCrashlytics", timestamp + " " + message);
    }
}
