package androidx.appcompat.widget;

/**
 * The storage access found for a folder path (StorageAccessHelper.createHelperForPath): e holds the
 * persisted UriPermission whose tree covers the path.
 */
public final class a0_2 {
    public final String path;
    public Object e;

    public a0_2(String path, Object permission) {
        this.path = path;
        this.e = permission;
    }
}
