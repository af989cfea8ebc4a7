// Stand-in for Google Mobile Ads internal: a javascript engine release task.
package com.google.android.gms.internal.ads;

public class zzbmr implements Runnable {
    public zzbmr(zzblp engine) {
    }

    @Override
    public void run() {
    }
}
