package com.applovin.impl.mediation.nativeAds.a;

/**
 * Stand-in for an obfuscated AppLovin native-ad view helper (not served): its pre-draw check lets
 * the frame draw.
 */
public class c_2 {
    public static boolean b(c_2 target) {
        return true;
    }
}
