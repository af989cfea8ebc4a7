package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.view.View;

/** Stands in for an AppLovin full-screen ad presenter; the ad SDK is not rebuilt, so a click on its views does nothing. */
public class d_2 {
    public static void v(d_2 presenter, Activity activity, com.applovin.impl.sdk.n_2 ad, View view) {
    }
}
