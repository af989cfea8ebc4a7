// Stand-in for Google Mobile Ads internal: an ad loader.
package com.google.android.gms.internal.ads;

public class yf_2 {
}
