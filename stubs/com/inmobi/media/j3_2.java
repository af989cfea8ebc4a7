package com.inmobi.media;

/**
 * Stand-in for an obfuscated InMobi view helper (not served): its pre-draw check lets the frame
 * draw.
 */
public class j3_2 {
    public static boolean a(j3_2 target) {
        return true;
    }
}
