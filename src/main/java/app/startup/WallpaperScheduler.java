/*
 * Drives the wallpaper slideshow from shared preferences. The interval, enabled and notification
 * settings decide between a PeriodicScheduler and a ServiceScheduler, and whether WallpaperService
 * runs in the foreground. Each wallpaper change goes through runWallpaperChange, which serialises
 * on INSTANCE using the static running flag and records wallpaper_last_run_at; checkAndRun reads
 * that timestamp to catch up on a missed change. runWallpaperChange also stores appContext so
 * scheduleNext can restart scheduling later without a context. applyWallpapers puts back the saved
 * default home and lock wallpapers for screens the slideshow leaves alone.
 */
package app.startup;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.datastore.ContextCallback;
import app.wallpaper.WallpaperHelper;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.app.service.WallpaperService;
import com.code.domain.app.model.Picture;

import androidx.core.content.ContextCompat;

import periodic.PeriodicScheduler;

import prefs.PreferenceUtils;

import schedule.Scheduler;
import schedule.ServiceScheduler;

import tasks.TaskRunner;

import kotlinx.coroutines.Dispatchers;


import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperScheduler {

    /**
     * Also serves as the monitor that guards running.
     */
    public static final WallpaperScheduler INSTANCE = new WallpaperScheduler();

    /**
     * Set by runWallpaperChange and cleared by clearRunningFlag, both under the INSTANCE lock.
     * While it is true, new changes are refused unless the last run is over 10 seconds old.
     */
    public static boolean running = false;

    public static void clearRunningFlag() {
        synchronized (INSTANCE) {
            running = false;
        }
    }

    /**
     * Builds today's date at the saved hour and minute with seconds zeroed, which may already lie
     * in the past. Returns -1 when either preference is unset or negative. Example: hour 7, minute
     * 30 gives today at 07:30:00 local time.
     */
    public static final long getScheduledTime(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = PreferenceUtils.getPreferences(context);
        int hour = prefs.getInt("wallpaper_everyday_at_hour", -1);
        int minute = prefs.getInt("wallpaper_everyday_at_minute", -1);
        if (hour < 0 || minute < 0) {
            return -1L;
        }
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY, hour);
        instance.set(Calendar.MINUTE, minute);
        instance.set(Calendar.SECOND, 0);
        return instance.getTimeInMillis();
    }

    public static final long getIntervalMillis(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = PreferenceUtils.getPreferences(context);
        long j;
        try {
            // Reading through getAll and toString lets a string or a long stored under the key
            // both parse. A missing key means 1800000, which the unit rule below treats as
            // milliseconds.
            Map<String, ?> all = prefs.getAll();
            Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
            Object value = all.get(context.getString(R.string.pref_key_wallpaper_interval));
            String s = value != null ? value.toString() : null;
            j = (s == null) ? 1800000L : Long.parseLong(s);
        } catch (ClassCastException e) {
            // getInt also falls back to 1800000 when the key is absent.
            j = prefs.getInt(context.getString(R.string.pref_key_wallpaper_interval), 1800000);
        } catch (Throwable e) {
            // Any other failure, such as a NumberFormatException from a non-numeric or decimal
            // string, overwrites the preference with 15 minutes in milliseconds and returns that.
            prefs.edit().putLong(context.getString(R.string.pref_key_wallpaper_interval), 15*60000L).apply();
            j = 15*60000L;
        }
        // Values of up to 1440 are minutes, larger ones milliseconds
        return j <= 1440L ? j * 60000L : j;
    }

    public final void checkAndRun(Context context, boolean isCheckAlarm) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = PreferenceUtils.getPreferences(context);
        // 0 when a change has never run, so the first check with isCheckAlarm triggers a change at
        // once.
        long lastRunAt = prefs.getLong("wallpaper_last_run_at", 0L);
        // A disabled slideshow also skips relaunching the startup job.
        if (!prefs.getBoolean(context.getString(R.string.pref_key_wallpaper_enabled), false)) {
            return;
        }
        app.wallpaper.Logger2 logger = logging.AppLog.logger;
        new Date(lastRunAt).toString();
        Object[] args = new Object[0];
        logger.getClass();
        app.wallpaper.Logger2.v(args);
        long intervalMillis = getIntervalMillis(context);
        // A change is due once the full interval has elapsed. With the last run at 10:00 and a
        // 30-minute interval, a check at 10:30 or later runs it; one at 10:29 does not.
        if (isCheckAlarm && lastRunAt + intervalMillis <= System.currentTimeMillis()) {
            app.wallpaper.Logger2.v();
            runWallpaperChange(context, null);
        }
        // The startup job is relaunched whether or not a change ran.
        launchWallpaperJob(context);
    }

    /**
     * shouldNotify already holds for every interval under 900000 ms (15 minutes). So
     * PeriodicScheduler is chosen only when notifications are off and the interval is at least 15
     * minutes, and every other case gets ServiceScheduler.
     */
    public static final Scheduler createWorker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        long j = getIntervalMillis(context);
        return shouldNotify(context) ? new ServiceScheduler() :
                j >= 900000 ? new PeriodicScheduler() :
                        new ServiceScheduler();
    }

    public static final boolean shouldNotify(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A short interval counts as needing the notification even when the notification
        // preference is switched off.
        return isShortInterval(context) || isNotificationEnabled(context);
    }

    public static final boolean isDailyInterval(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads the raw stored long rather than using getIntervalMillis, so the same interval
        // stored in minutes or as a string gives false. SharedPreferences.getLong throws
        // ClassCastException when the stored value is not a long.
        return PreferenceUtils.getPreferences(context).getLong(context.getString(R.string.pref_key_wallpaper_interval), 0L) == 0x5265c00L;
    }

    public static final boolean isNotificationEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Defaults to true when the preference has never been written.
        return PreferenceUtils.getPreferences(context).getBoolean(context.getString(R.string.pref_key_wallpaper_notification), true);
    }

    public static final boolean isEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return PreferenceUtils.getPreferences(context).getBoolean(context.getString(R.string.pref_key_wallpaper_enabled), false);
    }

    public static final boolean isShortInterval(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the normalised value: a stored 10 (minutes) is short, while a stored 15 is exactly
        // 900000 ms and is not.
        return getIntervalMillis(context) < 900000L;
    }

    public static final void launchWallpaperJob(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs WallpaperStartupCoroutine on the IO dispatcher through TaskRunner with the given
        // context.
        TaskRunner.launchWith(context, Dispatchers.getIO(), new WallpaperStartupCoroutine(context, null));
    }

    public static final void launchRefreshJob(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike launchWallpaperJob, this passes no dispatcher, so TaskRunner.launch picks it.
        TaskRunner.launch(context, new ServiceStateSync(context, null));
    }

    public static final void setServiceForeground(Context context, boolean start) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (start) {
            try {
                Intent intent = new Intent(context, WallpaperService.class);
                // A set WallpaperService.instance gets a plain startService. Otherwise
                // startForegroundService is used, under which the platform expects the started
                // service to call startForeground soon after starting.
                if (WallpaperService.instance != null) {
                    context.startService(intent);
                } else {
                    ContextCompat.startForegroundService(context, intent);
                }
            } catch (Throwable th) {
                // Any start failure is logged and swallowed.
                logging.AppLog.logger.getClass();
                app.wallpaper.Logger2.logError(th);
            }
            return;
        }
        Service service = WallpaperService.instance;
        if (service != null) {
            // stopForeground(true) removes the foreground state and its notification but does not
            // stop the service; instance is then cleared under WallpaperService.lock.
            service.stopForeground(true);
            synchronized (WallpaperService.lock) {
                WallpaperService.instance = null;
            }
        }
    }

    public static void runWallpaperChange(Context context, Map map) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Updated on every call, before the lock, even when the change below is skipped.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (INSTANCE) {
            // A running change blocks new ones until the last run is more than 10 seconds old
            if (!running || PreferenceUtils.getPreferences(context).getLong("wallpaper_last_run_at", 0L) + 10000 < System.currentTimeMillis()) {
                // Example: with running still true and the last run at T, a call at T+5 s is
                // skipped and one at T+11 s goes ahead. With running false, a call always goes
                // ahead.
                running = true;
                PeriodicScheduler.changeWallpaper(context, map);
                // Stamped after changeWallpaper returns; both the 10-second window above and
                // checkAndRun's interval test read this value.
                PreferenceUtils.getPreferences(context).edit().putLong("wallpaper_last_run_at", System.currentTimeMillis()).apply();
            }
        }
    }

    /** The context of the last change, for scheduleNext, which callers make without one. */
    static Context appContext;

    /**
     * After a skipped run (paused, or a phone in landscape) the next run is set up by the current
     * scheduler: the next alarm in foreground mode; periodic work simply goes on.
     */
    public final void scheduleNext() {
        Context context = appContext;
        // appContext stays null until runWallpaperChange has run in this process, so until then
        // this does nothing.
        if (context != null && isEnabled(context)) {
            createWorker(context).start(context);
        }
    }

    /** Cancels both kinds of schedule, so that at most one is left after the next schedule. */
    public static final void cancel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        new PeriodicScheduler().cancel(context);
        new ServiceScheduler().cancel(context);
    }

    /**
     * Starts the scheduler that the settings call for (and the foreground service when needed);
     * the second argument is the input of an immediate change, null for none.
     */
    public static final void schedule(Context context, Map map) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (map != null) {
            // An immediate change runs before the refresh job is launched; with a null map only
            // the refresh job starts.
            runWallpaperChange(context, map);
        }
        launchRefreshJob(context);
    }

    /** Starts the chosen scheduler; withForeground also brings the service to the foreground when the settings need it. */
    public static final void start(Context context, boolean withForeground) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the foreground start is gated on isEnabled; the scheduler below is started even
        // while the slideshow is off.
        if (withForeground && isEnabled(context) && shouldNotify(context)) {
            setServiceForeground(context, true);
        }
        createWorker(context).start(context);
    }

    /** True when the slideshow is on and runs from the foreground service. */
    public static final boolean isScheduleActive(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return isEnabled(context) && shouldNotify(context);
    }

    /** Intervals under 15 minutes can only run from the foreground service. */
    public static final boolean isForegroundRequired(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return isShortInterval(context);
    }

    public static final void syncDefaultWallpapers(Context context, List<Picture> list) {
        // Delegates without its own context check; applyWallpapers performs it.
        applyWallpapers(context, list);
    }

    public static final boolean shouldEnableNotification(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // True for a short interval when the notification preference is off.
        return isForegroundRequired(context) && !isNotificationEnabled(context);
    }

    public static final boolean canPostNotifications(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reflects the system-level notification setting for this app, independent of the
        // preference that setNotificationEnabled writes.
        return androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static final void setNotificationEnabled(Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        PreferenceUtils.getPreferences(context).edit().putBoolean(context.getString(R.string.pref_key_wallpaper_notification), enabled).apply();
    }

    /**
     * Each saved default is a string matched against the gallery by path or uri. A matching
     * Picture's image is applied in its place, and an unmatched string is parsed as a URI itself.
     * A key with no saved value applies nothing.
     */
    public static final void applyWallpapers(Context context, List<Picture> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "gallery");
        SharedPreferences prefs = PreferenceUtils.getPreferences(context);
        boolean enabled = prefs.getBoolean(context.getString(R.string.pref_key_wallpaper_enabled), false);
        String scaleType = prefs.getString(context.getString(R.string.pref_key_wallpaper_scale_type_default), "");
        Intrinsics.checkNotNull(scaleType);
        if (!enabled) {
            // Slideshow off: restore both default wallpapers
            String homePath = prefs.getString(context.getString(R.string.pref_key_wallpaper_home_default), null);
            Object homeMatch = null;
            // Find-first search: the loop ends at the first Picture whose path equals the saved
            // string, or failing that whose uri does; otherwise it runs to the end with no match.
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object candidate = it.next();
                    Picture picture = (Picture) candidate;
                    if (!Intrinsics.areEqual(picture.getPath(), homePath)) {
                        String uri = picture.getUri();
                        if (uri == null) {
                            uri = null;
                        }
                        if (!Intrinsics.areEqual(uri, homePath)) {
                            continue;
                        }
                    }
                    homeMatch = candidate;
                    break;
                }
                break;
            }
            Picture homePicture = (Picture) homeMatch;
            if (homePicture != null) {
                // A match whose image is null leaves the saved string in use.
                String image = homePicture.getImage();
                if (image != null) {
                    homePath = image;
                }
            }
            if (homePath != null) {
                Uri homeUri = Uri.parse(homePath);
                Intrinsics.checkNotNullExpressionValue(homeUri, "parse(...)");
                WallpaperHelper.applyWallpaper(context, homeUri, "home", scaleType, new ContextCallback(context, 3));
            }
            // The lock default is handled the same way, whether or not a home default was found.
            String lockPath = prefs.getString(context.getString(R.string.pref_key_wallpaper_lock_default), null);
            Object lockMatch = null;
            Iterator lockIt = list.iterator();
            while (true) {
                if (lockIt.hasNext()) {
                    Object candidate = lockIt.next();
                    Picture picture = (Picture) candidate;
                    if (!Intrinsics.areEqual(picture.getPath(), lockPath)) {
                        String uri = picture.getUri();
                        if (uri == null) {
                            uri = null;
                        }
                        if (!Intrinsics.areEqual(uri, lockPath)) {
                            continue;
                        }
                    }
                    lockMatch = candidate;
                    break;
                }
                break;
            }
            Picture lockPicture = (Picture) lockMatch;
            if (lockPicture != null) {
                String image = lockPicture.getImage();
                if (image != null) {
                    lockPath = image;
                }
            }
            if (lockPath != null) {
                Uri lockUri = Uri.parse(lockPath);
                Intrinsics.checkNotNullExpressionValue(lockUri, "parse(...)");
                WallpaperHelper.applyWallpaper(context, lockUri, "lock", scaleType, new ContextCallback(context, 3));
                return;
            }
            return;
        }
        // Slideshow on one screen: restore the default wallpaper of the other one
        String wallpaperType = prefs.getString(context.getString(R.string.pref_key_wallpaper_type), "both");
        // Type both, which is also the default when the key is unset, restores nothing.
        if (Intrinsics.areEqual(wallpaperType, "both")) {
            return;
        }
        // Type lock restores the home default; any other type, including home or an unrecognised
        // string, restores the lock default. Example: type home reads the lock default key and
        // applies it with target lock.
        int keyId = Intrinsics.areEqual(wallpaperType, "lock") ? R.string.pref_key_wallpaper_home_default : R.string.pref_key_wallpaper_lock_default;
        String target = Intrinsics.areEqual(wallpaperType, "lock") ? "home" : "lock";
        String defaultPath = prefs.getString(context.getString(keyId), null);
        Object defaultMatch = null;
        Iterator defaultIt = list.iterator();
        while (true) {
            if (defaultIt.hasNext()) {
                Object candidate = defaultIt.next();
                Picture picture = (Picture) candidate;
                if (!Intrinsics.areEqual(picture.getPath(), defaultPath)) {
                    String uri = picture.getUri();
                    if (uri == null) {
                        uri = null;
                    }
                    if (!Intrinsics.areEqual(uri, defaultPath)) {
                        continue;
                    }
                }
                defaultMatch = candidate;
                break;
            }
            break;
        }
        Picture defaultPicture = (Picture) defaultMatch;
        if (defaultPicture != null) {
            String image = defaultPicture.getImage();
            if (image != null) {
                defaultPath = image;
            }
        }
        if (defaultPath != null) {
            Uri defaultUri = Uri.parse(defaultPath);
            Intrinsics.checkNotNullExpressionValue(defaultUri, "parse(...)");
            WallpaperHelper.applyWallpaper(context, defaultUri, target, scaleType, new ContextCallback(context, 3));
        }
    }
}
