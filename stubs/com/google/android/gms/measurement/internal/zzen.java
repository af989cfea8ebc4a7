// Stand-in for Play measurement internal: a network and logging callback.
package com.google.android.gms.measurement.internal;

import java.util.Map;

public interface zzen {
    void s(String url, int status, Throwable error, byte[] body, Map headers);

    boolean l();
}
