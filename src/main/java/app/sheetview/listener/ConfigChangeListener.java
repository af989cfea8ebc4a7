/*
 * Re-lays out the sheet after a device configuration change by posting a SheetLayoutTask to the
 * main looper. Low-memory callbacks are ignored.
 */
package app.sheetview.listener;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.code.app.sheetview.SheetView;

public final class ConfigChangeListener implements ComponentCallbacks {

    public final SheetView sheet;

    public ConfigChangeListener(final SheetView _sheet) {
        this.sheet = _sheet;
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        // A new Handler is made for each change, and the posted task holds the sheet until it
        // runs.
        final SheetView _sheet = sheet;
        // Deferred by 30 ms on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new com.code.app.sheetview.SheetLayoutTask(_sheet, 8), 30L);
    }

    @Override
    public final void onLowMemory() {
        // Do nothing
    }
}
