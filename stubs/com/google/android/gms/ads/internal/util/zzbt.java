// Stand-in for Google Mobile Ads internal: a marker interface.
package com.google.android.gms.ads.internal.util;

public interface zzbt {
}
