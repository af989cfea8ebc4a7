package m0;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

/** Stands in for androidx TextUtilsCompat under the name the app's code uses. */
public final class m_2 {
    private m_2() {
    }

    /** The layout direction of the locale: 0 left to right, 1 right to left. */
    public static int a(Locale locale) {
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale);
    }
}
