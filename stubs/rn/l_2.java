package rn;

import kotlin.text.StringsKt;

/** Stands in for kotlin-stdlib's StringsKt under its obfuscated name: delegates to the real class. a1 = substringAfterLast, V0 = startsWith. */
public final class l_2 {
    private l_2() {
    }

    /** The text after the last delimiter, or the whole text when there is none. */
    public static String a1(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static boolean V0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
