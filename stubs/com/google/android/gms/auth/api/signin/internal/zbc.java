// Stand-in for play-services-auth internal: the sign-in loader (an AsyncTaskLoader): j its semaphore,
// h its load task, b cancels a load, c starts one. Nothing is loaded here.
package com.google.android.gms.auth.api.signin.internal;

import java.util.concurrent.Semaphore;

import loading.DataLoader;
import loading.LoadTask;

public class zbc extends DataLoader {
    public final Semaphore j = new Semaphore(0);
    public LoadTask h;

    public boolean b() {
        return false;
    }

    public void c() {
    }
}
