// Stand-in for Google Mobile Ads internal: a crypto engine factory strategy.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface zzamk {
    Object b(String algorithm) throws GeneralSecurityException;
}
