// Stand-in for Google Mobile Ads internal: a signal holder.
package com.google.android.gms.internal.ads;

public class zzdxe {
    public zzdwz c;
}
