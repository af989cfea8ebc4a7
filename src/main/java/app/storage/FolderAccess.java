/*
 * path never changes once set, while permission stays mutable and typed as Object, so readers cast
 * it.
 */
package app.storage;

/**
 * The storage access found for a folder path (StorageAccessHelper.createHelperForPath): permission
 * holds the persisted UriPermission whose tree covers the path.
 */
public final class FolderAccess {
    public final String path;
    public Object permission;

    public FolderAccess(String path, Object permission) {
        this.path = path;
        this.permission = permission;
    }
}
