// Stand-in for material internal: the swipe dismiss listener.
package widget;

import android.view.View;

public interface DismissListener {
    void onDismiss(View view);
}
