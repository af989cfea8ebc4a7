package app.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Creates the activity's storage helper and keeps the current one, closed when the activity ends. */
public final class StorageHelperProvider {
    /** Helper factories registered beside the default one; none are. */
    public static final List<Object> cache = new ArrayList<>();
    public static FileAccessor instance;

    private StorageHelperProvider() {
    }

    public static FileAccessor create(Context context) {
        instance = new SamDelegate(context);
        return instance;
    }
}
