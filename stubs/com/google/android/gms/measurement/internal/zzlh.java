// Stand-in for Play measurement internal: the upload handler.
package com.google.android.gms.measurement.internal;

import java.util.Map;

public class zzlh {
    public void h(String url, int status, Throwable error, byte[] body, Map headers) {
    }
}
