// Stand-in for a Google Mobile Ads internal: a shared helper object; nothing of it is called.
package com.google.android.gms.internal.ads;

public class zzfoe {
}
