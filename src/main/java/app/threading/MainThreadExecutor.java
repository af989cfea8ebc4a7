/*
 * Process-wide singleton that posts runnables to the main thread through its DefaultTaskExecutor's
 * handler, which is created on the first post. getInstance and postToMainThread both use
 * double-checked locking, so concurrent first callers share one instance and one handler.
 */
package app.threading;

import android.os.Looper;

import executor.BaseExecutor;

public final class MainThreadExecutor extends BaseExecutor {
    /**
     * volatile lets a thread that sees a non-null sInstance also see it fully constructed.
     */
    public static volatile MainThreadExecutor sInstance;

    public final DefaultTaskExecutor mDefaultExecutor = new DefaultTaskExecutor();

    public static final IndexedExecutor sTaskExecutor = new IndexedExecutor(1);

    public MainThreadExecutor() {
        super(0);
    }

    public static MainThreadExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        // The second null check under the class lock stops two threads that both saw null from
        // creating two instances.
        synchronized (MainThreadExecutor.class) {
            if (sInstance == null) {
                sInstance = new MainThreadExecutor();
            }
        }
        return sInstance;
    }

    public void postToMainThread(Runnable runnable) {
        DefaultTaskExecutor executor = mDefaultExecutor;
        // The main-thread handler is created lazily, once.
        if (executor.mMainHandler == null) {
            synchronized (executor.mLock) {
                if (executor.mMainHandler == null) {
                    executor.mMainHandler = DefaultTaskExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        // post runs outside the lock, since the handler is never replaced once set.
        executor.mMainHandler.post(runnable);
    }
}
