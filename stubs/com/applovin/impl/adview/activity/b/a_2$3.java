package com.applovin.impl.adview.activity.b;

/**
 * Stand-in for an obfuscated AppLovin ad-activity callback (not served); a does nothing here.
 */
public class a_2$3 {
    public static void a(a_2$3 target) {
    }
}
