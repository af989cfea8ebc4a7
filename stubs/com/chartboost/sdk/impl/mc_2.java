package com.chartboost.sdk.impl;

/**
 * Stand-in for an obfuscated Chartboost view helper (not served): its pre-draw check lets the
 * frame draw.
 */
public class mc_2 {
    public static boolean f(mc_2 target) {
        return true;
    }
}
