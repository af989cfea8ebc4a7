/*
 * Sends one launch call for a session and stores the task for later. session.f runs first, then
 * appId and launchOptions are written and sent with code 13. The task source is then stored in
 * session.o under the session.r lock.
 */
package app.ui.items;

import android.os.Parcel;

import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzaz implements RemoteCall<Api.Client, Object> {
    public final zzbt session;
    public final String appId;
    public final LaunchOptions launchOptions;

    @Override
    public final void accept(Api.Client client, Object object) {
        try {
            BaseGmsClient castClient = (zzx)client;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object;
            zzbt session = this.session;
            session.f();
            com.google.android.gms.internal.cast.zza service = (zzag)castClient.getService();
            Parcel parcel = service.zza();
            // The parcel order is appId and then launchOptions, so swapping these lines changes
            // what is sent.
            parcel.writeString(this.appId);
            com.google.android.gms.internal.cast.zzc.zzc(parcel, this.launchOptions);
            service.zzd(13, parcel);
            synchronized (session.r) {
                // If a task is already stored, session.h(2477) is called before the new task
                // overwrites it, so the session holds at most one task.
                if (session.o != null) {
                    session.h(2477);
                }
                session.o = taskCompletionSource;
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public zzaz(zzbt session, String appId, LaunchOptions launchOptions) {
        this.session = session;
        this.appId = appId;
        this.launchOptions = launchOptions;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
