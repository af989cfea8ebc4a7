// Stand-in for play-services-auth internal: zzao, the account transfer client implementation.
package com.google.android.gms.internal.auth;

public final class zzao {
}
