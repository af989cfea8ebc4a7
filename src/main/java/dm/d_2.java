package dm;

import androidx.browser.customtabs.l_2;

/**
 * Stands in for kotlin-reflect's Java package fragment provider: a is its resolver context. (Kept
 * beside the app code because its context type l_2 is an app class of the same name.)
 */
public abstract class d_2 {
    public l_2 a;
}
