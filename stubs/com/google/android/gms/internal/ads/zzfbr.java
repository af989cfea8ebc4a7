// Stand-in for Google Mobile Ads internal: collected signals.
package com.google.android.gms.internal.ads;

public class zzfbr {
}
