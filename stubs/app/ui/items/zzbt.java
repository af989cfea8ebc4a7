// Stand-in for play-services-cast internal: zzbt, a cast session client (the fields and calls its remote calls use).
package app.ui.items;

import com.google.android.gms.tasks.TaskCompletionSource;

public class zzbt {
    public c_2 k;
    public final Object r = new Object();
    public TaskCompletionSource o;

    public final void f() {
    }

    public final void h(int statusCode) {
    }
}
