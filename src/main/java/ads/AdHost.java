/*
 * Gives ad code a host's context and container, control over ad visibility, and notice of
 * destruction.
 */
package ads;

import android.content.Context;
import android.view.ViewGroup;

public interface AdHost {
    Context getContext();
    void setAdVisible(boolean visible);
    ViewGroup getAdContainer();
    void setOnDestroyListener(AdHostDestroyListener listener);
}
