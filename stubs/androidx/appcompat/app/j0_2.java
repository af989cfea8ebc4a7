// Stand-in for appcompat internal (obfuscated): a BroadcastReceiver the library registers; it does nothing here.
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class j0_2 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
