package com.inmobi.media;

import kotlin.jvm.internal.v_2;

/**
 * Stand-in for an obfuscated InMobi view-capture helper: it keeps the result code of the last
 * PixelCopy request in the target holder.
 */
public final class x9_2 {
    public static void a(v_2 target, x9_2 owner, int result) {
        target.a = result;
    }
}
