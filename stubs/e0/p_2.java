package e0;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** Stands in for androidx ResourcesCompat under the name the app's code uses. */
public final class p_2 {
    private p_2() {
    }

    public static int b(Resources resources, int colorRes) {
        return ResourcesCompat.getColor(resources, colorRes, null);
    }
}
