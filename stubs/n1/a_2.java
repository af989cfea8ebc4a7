package n1;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Stand-in for an obfuscated copy of androidx LocalBroadcastManager: e is the lock, f the shared
 * instance, a(intent) sends; the work is done by the served LocalBroadcastManager.
 */
public final class a_2 {
    public static final Object e = new Object();
    public static a_2 f;

    private final LocalBroadcastManager manager;

    public a_2(Context context) {
        manager = LocalBroadcastManager.getInstance(context);
    }

    public final boolean a(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
