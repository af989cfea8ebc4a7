// Stand-in for play-services-cast internal: the callback that completes a remote display task.
package castcallback;

import com.google.android.gms.internal.cast.zzdn;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoteDisplayTaskCallback {
    public RemoteDisplayTaskCallback(TaskCompletionSource taskCompletionSource, zzdn client) {
    }
}
