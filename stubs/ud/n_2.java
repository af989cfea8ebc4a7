package ud;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/** Stands in for the Crashlytics report controller: e runs its work in order. */
public class n_2 {
    public final Worker e = new Worker();

    /** Runs the controller's jobs in the order they are given, on the caller's thread. */
    public static final class Worker {
        /**
         * Crashlytics' background worker runs these jobs on its own executor thread, not the
         * caller's.
         */
        public synchronized Task<Void> n(Runnable job) {
            job.run();
            return Tasks.forResult(null);
        }

        public synchronized <T> Task<T> o(Callable<T> job) {
            try {
                return Tasks.forResult(job.call());
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }
}
