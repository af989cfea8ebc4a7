// Stand-in for Cast framework internal: a remote media status listener.
package com.google.android.gms.cast.internal;

import java.util.ArrayList;

import com.google.android.gms.cast.MediaQueueItem;

public interface zzan {
    void g();

    void j(int position, int[] itemIds);

    void n(MediaQueueItem[] items);

    void o(int[] itemIds);

    void p(int position, ArrayList removed, ArrayList inserted);

    void u(int[] itemIds);

    void x(int[] itemIds);

    void zzd();

    void zzk();
}
