// Stand-in for Play services base internal: a composite client connection.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import com.google.android.gms.common.ConnectionResult;

public class a_2 {
    public ConnectionCallbacks e;
    public ConnectionResult l;
    public boolean m;
    public final Lock n = new ReentrantLock();

    public static void l(a_2 connection) {
    }

    public static void k(a_2 connection, int cause, boolean flag) {
    }
}
