package persistence;

import executor.PostExecutionThread;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import provider.Provider2;

/** Provides the thread that use-case results are delivered on: Android's main thread. */
public final class StorageFactory implements Provider2 {
    public static final StorageFactory INSTANCE = new StorageFactory();

    @Override
    public Object get() {
        return new PostExecutionThread() {
            @Override
            public Scheduler getExecutionThread() {
                return AndroidSchedulers.mainThread();
            }
        };
    }
}
