package ads;

import android.content.Context;

/**
 * Gives ad code a Context and a way to show or hide its ad.
 */
public interface AdHost {
    Context getContext();
    void setAdVisible(boolean visible);
}
