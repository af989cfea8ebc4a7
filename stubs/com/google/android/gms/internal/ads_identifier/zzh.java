// Stand-in for Play ads identifier internal: a marker interface.
package com.google.android.gms.internal.ads_identifier;

public interface zzh {
}
