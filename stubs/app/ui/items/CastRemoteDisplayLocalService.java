// Stand-in for play-services-cast internal: CastRemoteDisplayLocalService (its logger and log call).
package app.ui.items;

import com.google.android.gms.cast.internal.Logger;

public class CastRemoteDisplayLocalService {
    public static final Logger e = new Logger();

    public final void a(String message) {
    }
}
