/*
 * Looks up MainThreadExecutor's shared instance on every execute, then either posts the task or
 * passes it to mDiskIo.
 */
package app.threading;

import java.util.concurrent.Executor;

/**
 * Executor over MainThreadExecutor: index 0 posts to the main thread, any other index runs the task
 * on the disk I/O threads.
 */
public final class IndexedExecutor implements Executor {
    public final int index;

    public IndexedExecutor(int index) {
        this.index = index;
    }

    @Override
    public void execute(Runnable command) {
        // Only 0 picks the main thread; 1, -1 and every other value run on disk I/O.
        if (index == 0) {
            MainThreadExecutor.getInstance().postToMainThread(command);
        } else {
            MainThreadExecutor.getInstance().mDefaultExecutor.mDiskIo.execute(command);
        }
    }
}
