// Stand-in for Google Mobile Ads AdRequest (field a = the request data; Builder.a adds network extras).
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzdx;

public class AdRequest {
    public final zzdx a;

    public AdRequest(Builder builder) {
        this.a = new zzdx(builder.extras);
    }

    public static class Builder {
        final Bundle extras = new Bundle();

        public Builder a(Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
