// Stand-in for Google Mobile Ads internal: the SDK executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class zzcan {
    public static final Executor e = Runnable::run;
}
