// Stand-in for Google Mobile Ads internal: a javascript engine holder.
package com.google.android.gms.internal.ads;

public class zzbmo {
    public zzbmn d;
}
