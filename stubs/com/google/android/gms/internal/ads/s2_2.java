// Stand-in for Google Mobile Ads internal: a flag key.
package com.google.android.gms.internal.ads;

public class s2_2 {
}
