package com.applovin.impl.adview.activity.b;

/**
 * Stand-in for an obfuscated AppLovin ad-activity presenter (not served); its steps do nothing
 * here.
 */
public class a_2 {
    public static void j(a_2 target) {
    }

    public static class b_2 {
        public static void c(b_2 target) {
        }
    }
}
