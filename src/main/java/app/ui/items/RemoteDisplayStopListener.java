/*
 * Reports a finished stop task to the held service with exactly one call to its a method. Only
 * isSuccessful is read; the task's result and exception are not.
 */
package app.ui.items;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RemoteDisplayStopListener implements OnCompleteListener {
    /**
     * Set once by the constructor, so every completion reaches the same service.
     */
    public final CastRemoteDisplayLocalService service;

    @Override
    public final void onComplete(Task task) {
        boolean successful = task.isSuccessful();
        // Only a successful task gets the "stopped" message; a failed one sends only the failure
        // message through the service's a method.
        if (!successful) {
            this.service.a("Unable to stop the remote display, result unsuccessful");
            return;
        }
        this.service.a("remote display stopped");
    }

    public RemoteDisplayStopListener(CastRemoteDisplayLocalService service) {
        this.service = service;
    }
}
