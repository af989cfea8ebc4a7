package td;

import android.os.Bundle;

/** Stands in for Crashlytics' analytics event receiver: one analytics event, its parameters and name. */
public interface a_2 {
    void k(Bundle bundle, String name);
}
