// Stand-in for Google Mobile Ads internal: a javascript event handler.
package com.google.android.gms.internal.ads;

public interface zzbir {
}
