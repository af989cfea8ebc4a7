// Stand-in for Google Mobile Ads internal: a crypto engine wrapper.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface zzgpe {
    Object a(String algorithm, Provider provider) throws GeneralSecurityException;
}
