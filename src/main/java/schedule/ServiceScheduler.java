/*
 * Runs the slideshow with one exact alarm that starts WallpaperService with the action
 * command_run_job. start reads the last-run time from the default preferences and the interval
 * from WallpaperScheduler. cancel and stop rebuild the same PendingIntent, so the alarm manager
 * matches and removes the one that start set.
 */
package schedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import alarm.AlarmCompat;

import app.startup.WallpaperScheduler;

import com.code.app.service.WallpaperService;

/**
 * Runs the slideshow from the foreground service: an exact alarm sends the service its
 * command_run_job one interval after the last change; the service then changes the wallpaper and
 * sets the next alarm (launchRefreshJob).
 */
public class ServiceScheduler implements Scheduler {

    /**
     * The same intent, request code and flags on every call yield a matching PendingIntent, which
     * is what lets cancel find the alarm. API 26 and above gets the foreground-service form, and
     * API 23 and above adds FLAG_IMMUTABLE.
     */
    static PendingIntent alarmIntent(Context context) {
        Intent intent = new Intent(context, WallpaperService.class).setAction("command_run_job");
        int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        return Build.VERSION.SDK_INT >= 26
                ? PendingIntent.getForegroundService(context, 2839, intent, flags)
                : PendingIntent.getService(context, 2839, intent, flags);
    }

    @Override
    public void start(Context context) {
        long lastRunAt = prefs.PreferenceUtils.getPreferences(context).getLong("wallpaper_last_run_at", 0L);
        long now = System.currentTimeMillis();
        // One interval after the last change, and never in the past.
        long at = Math.max(lastRunAt + WallpaperScheduler.getIntervalMillis(context), now + 1000L);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        AlarmCompat.setExact(manager, at, alarmIntent(context));
    }

    @Override
    public void stop(Context context) {
        // The alarm is cancelled first, so a pending alarm cannot start the service again once it
        // has been stopped.
        cancel(context);
        WallpaperScheduler.setServiceForeground(context, false);
        context.stopService(new Intent(context, WallpaperService.class));
    }

    @Override
    public void cancel(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(alarmIntent(context));
    }

    @Override
    public void initialize(Context context) {
        if (isEnabled(context)) {
            start(context);
        } else {
            cancel(context);
        }
    }

    @Override
    public boolean isEnabled(Context context) {
        return WallpaperScheduler.isEnabled(context);
    }
}
