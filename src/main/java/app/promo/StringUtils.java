package app.promo;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StringUtils {
    public static final int ZERO = 0;

    static {
        new DecimalFormat(".##");
    }

    // Returns the text after the dot, or an empty string when there is none.
    public static String substringAfterDot(String value) {
        int index = value.lastIndexOf('.');
        String substring = "";
        if(index >= 0) {
            substring = value.substring(index + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        }
        return substring;
    }
}
