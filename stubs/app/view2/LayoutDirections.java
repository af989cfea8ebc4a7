// Stand-in for androidx core internal: layout direction; hands on to the served ViewCompat.
package app.view2;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class LayoutDirections {
    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
