/*
 * Sends one request to a remote display service: the client is cast to zzdn, a Bundle holding the
 * int key "configuration" is built, and both go with a callback to service.zzi. The task is not
 * completed in this method.
 */
package app.ui.items;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.cast.zzdn;
import com.google.android.gms.internal.cast.zzds;
import com.google.android.gms.tasks.TaskCompletionSource;

import castcallback.RemoteDisplayTaskCallback;

public final class zzaa implements RemoteCall<Api.Client, Object> {
    @Override
    public final void accept(Api.Client client, Object object) {
        try {
            zzdn displayClient = (zzdn)client;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object;
            Bundle bundle = new Bundle();
            bundle.putInt("configuration", 0);
            // The callback holds both the task source and the client, so the service's answer can
            // reach the task.
            RemoteDisplayTaskCallback callback = new RemoteDisplayTaskCallback(taskCompletionSource, displayClient);
            zzds service = (zzds)displayClient.getService();
            // The service answers through the callback, which completes the task.
            service.zzi(callback, bundle);
        } catch (Throwable thrown) {
            // A client or task of the wrong type fails one of the casts above with
            // ClassCastException, which is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
