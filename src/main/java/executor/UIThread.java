/*
 * Returns RxAndroid's main-thread scheduler on each call; work scheduled on it is posted to the
 * main Looper.
 */
package executor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/** Delivers use-case results on the Android main thread. */
public final class UIThread implements PostExecutionThread {
    @Override
    public Scheduler getExecutionThread() {
        return AndroidSchedulers.mainThread();
    }
}
