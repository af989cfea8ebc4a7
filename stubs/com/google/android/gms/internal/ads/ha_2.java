// Stand-in for Google Mobile Ads internal: an ad request holding its config.
package com.google.android.gms.internal.ads;

public class ha_2 implements zzfei {
    public Object a;
    public zzeyw b;
}
