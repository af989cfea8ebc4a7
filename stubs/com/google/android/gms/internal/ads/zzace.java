// Stand-in for Google Mobile Ads internal: a track output.
package com.google.android.gms.internal.ads;

public class zzace {
}
