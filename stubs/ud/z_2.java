package ud;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.TimeoutException;

/** Stands in for Crashlytics' task wait: the result of a finished task, its failure rethrown. */
public final class z_2 {
    private z_2() {
    }

    public static <T> T a(Task<T> task) throws Exception {
        // An unfinished task throws at once here; Crashlytics first waits a bounded time for it.
        if (!task.isComplete()) {
            throw new TimeoutException();
        }
        if (task.getException() != null) {
            throw task.getException();
        }
        return task.getResult();
    }
}
