/*
 * Sends two calls over the Cast service for a session and then completes the task. First the
 * session's field k is sent with code 18, then a call with no arguments goes out with code 17, and
 * the task gets a null result.
 */
package app.ui.items;

import android.os.Parcel;

import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzay implements RemoteCall<Api.Client, Object> {
    public final zzbt session;

    public zzay(zzbt session) {
        this.session = session;
    }

    @Override
    public final void accept(Api.Client client, Object object) {
        try {
            BaseGmsClient castClient = (zzx)client;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object;
            com.google.android.gms.internal.cast.zza service = (zzag)castClient.getService();
            c_2 messageReceiver = this.session.k;
            Parcel parcel = service.zza();
            com.google.android.gms.internal.cast.zzc.zze(parcel, messageReceiver);
            service.zzd(18, parcel);
            // The second call does not reuse the first call's parcel. It gets a fresh parcel from
            // zza with no arguments, and it runs only after the code 18 call has been sent.
            com.google.android.gms.internal.cast.zza secondService = (zzag)castClient.getService();
            secondService.zzd(17, secondService.zza());
            // The task completes only if both calls return; any throw skips this line and is
            // rethrown to the caller.
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
