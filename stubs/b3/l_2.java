package b3;

import android.content.Context;
import app.transport.backend.CctBackendBridge;

/**
 * Stand-in for datatransport's obfuscated backend-factory lookup: no backend is registered on this
 * device, so o finds no factory for any name.
 */
public final class l_2 {
    public final Context context;

    public l_2(Context context) {
        this.context = context;
    }

    /** The form an obfuscated ExoPlayer copy calls (an ads-configuration builder over a URI). */
    public l_2(android.net.Uri uri) {
        this.context = null;
    }

    public CctBackendBridge o(String name) {
        return null;
    }
}
