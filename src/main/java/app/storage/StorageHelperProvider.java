/*
 * Keeps one shared FileAccessor in the static field instance. getInstance builds a SamDelegate
 * only while instance is null, and calls initWith on it before storing it. create replaces
 * instance on every call with a new SamDelegate that gets no initWith here. Later getInstance
 * calls return that helper unchanged.
 */
package app.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Creates the activity's storage helper and keeps the current one, closed when the activity ends. */
public final class StorageHelperProvider {
    /** Helper factories registered beside the default one; none are. */
    public static final List<Object> cache = new ArrayList<>();
    public static final StorageHelperProvider INSTANCE = new StorageHelperProvider();
    public static FileAccessor instance;

    private StorageHelperProvider() {
    }

    /** The current helper; without one (no picker opened yet, or a background run), one over file paths. */
    public static FileAccessor getInstance(Context context) {
        if (instance == null) {
            SamDelegate helper = new SamDelegate(context);
            helper.initWith(context, "");
            instance = helper;
        }
        return instance;
    }

    public static FileAccessor create(Context context) {
        instance = new SamDelegate(context);
        return instance;
    }
}
