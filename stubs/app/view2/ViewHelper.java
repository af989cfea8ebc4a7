// Stand-in for androidx core internal: ViewCompat helpers; hands on to the served ViewCompat.
package app.view2;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap viewMap = new WeakHashMap();

    public static void offsetLeftAndRight(int offset, View view) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
