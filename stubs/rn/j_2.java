package rn;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin-stdlib's StringsKt under its obfuscated name: delegates to the real class.
 * t0 = toIntOrNull.
 */
public final class j_2 {
    private j_2() {
    }

    public static Integer t0(String s) {
        return StringsKt.toIntOrNull(s);
    }
}
