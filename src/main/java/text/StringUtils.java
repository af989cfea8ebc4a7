/*
 * Static Java-callable wrappers over Kotlin's split and startsWith.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/** String helpers the app calls (Kotlin's split and startsWith in a Java form). */
public final class StringUtils {
    private StringUtils() {
    }

    /** Splits around any of the delimiters, without a limit; "a/Android/b" by "/Android" gives [a, /b]. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        // false turns off case-insensitive matching and a limit of 0 means no limit, so every
        // match splits the text; adjacent delimiters produce empty strings.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
