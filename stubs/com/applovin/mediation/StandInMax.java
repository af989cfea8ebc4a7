// Part of the AppLovin MAX stand-in: the plain ad and error objects its loads report, the SDK's
// refusal of a missing ad unit id, and the posting of results on the main looper. No network is
// reached.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public final class StandInMax {
    /** Set by a test: that many coming MAX loads (any format) fail with no fill. */
    public static int failNextLoads;
    /** Counts shows of stand-in full-screen MAX ads, for tests. */
    public static int shows;

    private StandInMax() {}

    public static boolean takeFailure() {
        if (failNextLoads > 0) {
            failNextLoads--;
            return true;
        }
        return false;
    }

    /**
     * As the SDK's ad objects do: a missing or empty ad unit id is refused when the object is made
     * (IllegalArgumentException), so no load with it is ever reported.
     */
    public static String checkAdUnitId(String adUnitId) {
        if (adUnitId == null) throw new IllegalArgumentException("No ad unit ID specified");
        if (adUnitId.isEmpty()) throw new IllegalArgumentException("Empty ad unit ID specified");
        return adUnitId;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static MaxAd ad(final String adUnitId, final MaxAdFormat format) {
        return new MaxAd() {
            @Override public String getAdUnitId() { return adUnitId; }
            @Override public MaxAdFormat getFormat() { return format; }
        };
    }

    public static MaxError noFill() {
        return new MaxError() {
            @Override public int getCode() { return 204; }
            @Override public String getMessage() { return "No Fill"; }
        };
    }
}
