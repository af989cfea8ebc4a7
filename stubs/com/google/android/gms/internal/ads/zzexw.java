// Stand-in for Google Mobile Ads internal: an ad loader factory.
package com.google.android.gms.internal.ads;

public class zzexw implements zzeyv {
    public Object a;

    public Object b(zzeyw config, Object request, Object extra) {
        return null;
    }
}
