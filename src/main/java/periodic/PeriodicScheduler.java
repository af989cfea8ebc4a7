/*
 * start checks whether the slideshow is enabled and either enqueues the unique periodic work or
 * cancels it; initialize does the same, while stop and cancel remove only the periodic work.
 * changeWallpaper is separate and queues a unique one-time run carrying optional input data.
 */
package periodic;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.startup.WallpaperScheduler;

import com.code.app.worker.WallpaperWorker;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import schedule.Scheduler;

/**
 * Runs the slideshow as WorkManager work: one periodic WallpaperWorker at the chosen interval
 * (15 minutes or more), and one-time work for every change asked for now.
 */
public final class PeriodicScheduler implements Scheduler {

    public static final String PERIODIC_WORK = "wallpaper_slideshow_periodic";
    public static final String CHANGE_WORK = "wallpaper_slideshow_change";

    /** Enqueues one WallpaperWorker run now; the map (e.g. work_force_next_slide) becomes its input data. */
    public static void changeWallpaper(Context context, Map map) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(WallpaperWorker.class);
        if (map != null) {
            Data.Builder data = new Data.Builder();
            for (Object entry : map.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // Data.Builder accepts only its supported value types; any other value throws
                // IllegalArgumentException.
                data.put(String.valueOf(e.getKey()), e.getValue());
            }
            builder.setInputData(data.build());
        }
        // REPLACE drops a still-pending change in favour of this one.
        WorkManager.getInstance(context).enqueueUniqueWork(CHANGE_WORK, ExistingWorkPolicy.REPLACE, builder.build());
    }

    /** Enqueues the periodic work while the slideshow is on; a stopped slideshow keeps none. */
    @Override
    public void start(Context context) {
        if (!isEnabled(context)) {
            cancel(context);
            return;
        }
        // Example: a 5-minute setting becomes 15 minutes, WorkManager's minimum, and a 30-minute
        // one stays as it is.
        long interval = Math.max(WallpaperScheduler.getIntervalMillis(context), PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS);
        // The initial delay of one interval keeps the first run from coming immediately on
        // enqueue.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(WallpaperWorker.class, interval, TimeUnit.MILLISECONDS)
                .setInitialDelay(interval, TimeUnit.MILLISECONDS)
                .build();
        // UPDATE keeps existing periodic work and applies the new interval to it rather than
        // starting afresh.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(PERIODIC_WORK, ExistingPeriodicWorkPolicy.UPDATE, request);
    }

    @Override
    public void stop(Context context) {
        // A pending one-time change from changeWallpaper is not cancelled here.
        cancel(context);
    }

    @Override
    public void cancel(Context context) {
        WorkManager.getInstance(context).cancelUniqueWork(PERIODIC_WORK);
    }

    @Override
    public void initialize(Context context) {
        start(context);
    }

    @Override
    public boolean isEnabled(Context context) {
        return WallpaperScheduler.isEnabled(context);
    }
}
