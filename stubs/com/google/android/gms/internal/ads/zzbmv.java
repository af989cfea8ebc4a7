// Stand-in for Google Mobile Ads internal: a javascript session.
package com.google.android.gms.internal.ads;

public interface zzbmv {
}
