/*
 * Handles three unrelated broadcasts in one receiver, picked by the kind fixed at construction.
 * For kind 0 it reacts to a screen unlock: it reads the wallpaper preferences and, when changes on
 * unlock are switched on, starts a background task, a wallpaper change and a refresh job, in that
 * order. Kind 1 clears zzbzz.c and zzbzz.d under the zzbzz.b lock and then calls zzd.a with the
 * context. Any other kind records an HDMI audio plug state in the static zzfkc.a.
 */
package app.startup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.angolix.android.wallpaper.slideshow.R;
import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.internal.ads.zzbzz;
import com.google.android.gms.internal.ads.zzcaa;
import com.google.android.gms.internal.ads.zzfkc;

import prefs.PreferenceUtils;


import tasks.TaskRunner;

import app.wallpaper.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class AppEventReceiver extends BroadcastReceiver {

    // Selects which broadcast this receiver handles: 0 screen unlock, 1 ad debug settings, others HDMI audio
    public final int kind;

    /**
     * kind is not checked here, so any value other than 0 or 1 leads to the HDMI branch in
     * onReceive.
     */
    public AppEventReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
            {
                if (intent != null) {
                    intent.getAction();
                }
                Logger2.v();
                if (context != null) {
                    Context context1 = context.getApplicationContext();
                    // Work is done with the application context, not the receiver's context; a
                    // null application context or any action other than USER_PRESENT ends the call
                    // with nothing started.
                    if (context1 != null && Intrinsics.areEqual(intent != null ? intent.getAction() : null,
                            "android.intent.action.USER_PRESENT")) {
                        WallpaperScheduler wallpaperscheduler = WallpaperScheduler.INSTANCE;
                        SharedPreferences sharedpreferences = PreferenceUtils.get(context1);
                        // The enable flag defaults to false and the screen-state setting to
                        // "default", so while either preference is unset an unlock never changes
                        // the wallpaper.
                        boolean flag = sharedpreferences.getBoolean(context1.getString(R.string.pref_key_wallpaper_enabled), false);
                        String s = context1.getString(R.string.pref_key_wallpaper_screen_state_change);
                        String s1 = sharedpreferences.getString(s, "default");
                        // Change the wallpaper on unlock only when enabled and configured for it
                        if (flag && Intrinsics.areEqual(s1, "unlocked")) {
                            Logger2.v();
                            // All three steps get the same application context and run only when
                            // both the enable flag and the "unlocked" setting hold.
                            TaskRunner.start(context1, new BackgroundTaskCoroutine(context1, null));
                            wallpaperscheduler.runWallpaperChange(context1, null);
                            WallpaperScheduler.launchRefreshJob(context1);
                        }
                    }
                }
                return;
            }
            case 1:
                // Both flags are cleared and the message logged while zzbzz.b is held; zzd.a runs
                // after the lock is released.
                synchronized (zzbzz.b) {
                    zzbzz.c = false;
                    zzbzz.d = false;
                    zzcaa.g("Ad debug logging enablement is out of date.");
                }
                zzd.a(context);
                return;
            default:
                if (intent.getAction() == "android.media.action.HDMI_AUDIO_PLUG") {
                    // A missing extra reads as -1 and leaves zzfkc.a as it was; state 0 stores 1
                    // and state 1 stores 2.
                    int intExtra = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (intExtra == 0) {
                        zzfkc.a = 1;
                    } else if (intExtra == 1) {
                        zzfkc.a = 2;
                    }
                }
                return;
        }
    }

    /**
     * The no-argument form selects kind 1.
     */
    public AppEventReceiver() {
        this.kind = 1;
    }
}
