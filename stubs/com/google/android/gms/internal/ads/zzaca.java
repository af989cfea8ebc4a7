// Stand-in for Google Mobile Ads internal: a seek map.
package com.google.android.gms.internal.ads;

public class zzaca {
}
