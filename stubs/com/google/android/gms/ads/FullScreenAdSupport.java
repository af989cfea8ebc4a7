// Part of the Google Mobile Ads stand-in: how the plain full-screen ads load and "show".
// A load reports a loaded ad object after the main looper runs (or no fill while a test sets
// failNextLoads); showing one opens nothing and reports showed then dismissed.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class FullScreenAdSupport {
    /** Set by a test: that many coming full-screen loads fail with no fill. */
    public static int failNextLoads;
    /** Counts shows of any stand-in full-screen ad, for tests. */
    public static int shows;

    private FullScreenAdSupport() {}

    public static <T> void load(final T ad, final AdLoadCallback<T> callback) {
        final boolean fail = failNextLoads > 0;
        if (fail) failNextLoads--;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (fail) callback.onAdFailedToLoad(LoadAdError.noFill());
            else callback.onAdLoaded(ad);
        });
    }

    public static void show(FullScreenContentCallback callback) {
        shows++;
        if (callback == null) return;
        callback.onAdShowedFullScreenContent();
        callback.e();
        callback.onAdImpression();
        callback.onAdDismissedFullScreenContent();
        callback.b();
    }
}
