// Stand-in for a Google Mobile Ads internal: the request data an AdRequest carries.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

public final class zzdx {
    public final Bundle a;

    public zzdx(Bundle extras) {
        this.a = extras;
    }
}
