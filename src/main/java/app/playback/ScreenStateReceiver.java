/*
 * Broadcast receiver that logs each intent carrying an action and forwards it to a lazily created
 * shared n1.a_2 instance by calling its a method.
 */
package app.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.wallpaper.Logger2;

public final class ScreenStateReceiver extends BroadcastReceiver
{
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent)
    {
        n1.a_2 broadcastManager;
        // Null intents, or intents without an action, are ignored.
        if(intent != null) {
            String action = intent.getAction();
            if(action != null) {
                "AudioPlayerService screen state ".concat(action);
                Object[] args = new Object[0];
                Logger2.logVerbose(args);
                // Lazily create the shared instance under its lock, then forward the intent
                synchronized(n1.a_2.e) {
                    if(n1.a_2.f == null) {
                        // Built from the application context rather than the receiver's
                        // short-lived one.
                        n1.a_2.f = new n1.a_2(context.getApplicationContext());
                    }
                    broadcastManager = n1.a_2.f;
                }
                broadcastManager.a(intent);
            }
        }
    }
}
