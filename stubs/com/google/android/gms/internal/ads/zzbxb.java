// Stand-in for a Google Mobile Ads internal: ad data passed to a web view host.
package com.google.android.gms.internal.ads;

public class zzbxb {
}
