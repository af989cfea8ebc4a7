package j;

import android.content.Context;

/** Stand-in for appcompat's ContextThemeWrapper under its obfuscated name. */
public class e_2 extends androidx.appcompat.view.ContextThemeWrapper {
    public e_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
