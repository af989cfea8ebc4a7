package storage;

/** An activity that handles the results of storage-permission requests. */
public interface StorageHost {
}
