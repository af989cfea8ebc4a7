// Stand-in for Google Mobile Ads internal: a value callback.
package com.google.android.gms.internal.ads;

public interface zzcaw {
    void zza(Object value);
}
