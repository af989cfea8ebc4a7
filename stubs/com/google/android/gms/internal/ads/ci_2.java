// Stand-in for Google Mobile Ads internal: a plain callback.
package com.google.android.gms.internal.ads;

public interface ci_2 {
    void t();
}
