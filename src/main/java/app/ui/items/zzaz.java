package app.ui.items;

import android.os.Parcel;

import com.google.android.gms.cast.internal.zzag;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzaz implements RemoteCall<Api.Client, Object> {
    public final zzbt a;
    public final String b;
    public final LaunchOptions c;

    @Override
    public final void accept(Api.Client client, Object object) {
        try {
            BaseGmsClient castClient = (zzx)client;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object;
            zzbt session = this.a;
            // session.f() runs before the launch request is sent.
            session.f();
            com.google.android.gms.internal.cast.zza service = (zzag)castClient.getService();
            // The parcel holds the app id and then the launch options for call 13.
            Parcel parcel = service.zza();
            parcel.writeString(this.b);
            com.google.android.gms.internal.cast.zzc.zzc(parcel, this.c);
            service.zzd(13, parcel);
            // Holding session.r, an earlier pending task is first passed to h(2477) and then
            // replaced, so at most one launch task is kept in session.o.
            synchronized (session.r) {
                if (session.o != null) {
                    session.h(2477);
                }
                // The task is not completed here; it stays pending in session.o.
                session.o = taskCompletionSource;
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public zzaz(zzbt session, String appId, LaunchOptions launchOptions) {
        this.a = session;
        this.b = appId;
        this.c = launchOptions;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
