/*
 * Chooses by API level and always uses RTC_WAKEUP, so triggerAtMillis is wall-clock milliseconds.
 * From 31, without exact-alarm permission, it uses an inexact alarm that may still fire while
 * idle. From 23 it uses the exact idle-allowed call, and below 23 plain setExact.
 */
package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;

/** Sets an exact wake-up alarm where the app may, else the nearest allowed one. */
public final class AlarmCompat {

    private AlarmCompat() {
    }

    public static void setExact(AlarmManager manager, long triggerAtMillis, PendingIntent operation) {
        // The SDK check comes first because canScheduleExactAlarms exists only from API 31.
        if (Build.VERSION.SDK_INT >= 31 && !manager.canScheduleExactAlarms()) {
            manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
        } else if (Build.VERSION.SDK_INT >= 23) {
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
        } else {
            manager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
        }
    }
}
