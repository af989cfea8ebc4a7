package schedule;

import android.content.Context;

/**
 * One way of running the slideshow on its schedule: periodic work (PeriodicScheduler) or the
 * foreground service's exact alarm (ServiceScheduler). WallpaperScheduler.createWorker picks one.
 */
public interface Scheduler {

    /** Puts the schedule in place (replacing an earlier one of the same kind). */
    void start(Context context);

    /** Ends the schedule and what runs it. */
    void stop(Context context);

    /** Removes the pending schedule only. */
    void cancel(Context context);

    /** Brings the schedule in line with the settings: started while the slideshow is on, cancelled otherwise. */
    void initialize(Context context);

    /** Whether the slideshow this scheduler runs is switched on. */
    boolean isEnabled(Context context);
}
