// Stand-in for Google Mobile Ads internal: an ad loader config.
package com.google.android.gms.internal.ads;

public class zzeyw {
}
