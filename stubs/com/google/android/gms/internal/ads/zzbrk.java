// Stand-in for a Google Mobile Ads internal: a reward item (amount and type).
package com.google.android.gms.internal.ads;

public class zzbrk {
    public int getAmount() { return 0; }

    public String getType() { return ""; }

    /** Grants the reward; the stand-in has none to grant. */
    public void a() {}
}
