/*
 * Task completion listener whose behaviour depends on mIndex. With index 0 it checks the task's
 * outcome and logs it; only on success does it ask the application's ConfigManager to fetch config
 * with NOOP_CONFIG. Any other index logs and fetches with NOOP_CONFIG_ALT whatever the outcome.
 * The application's appConfig must be set before the task completes, or the handler throws.
 */
package app.startup;

import app.config.storage.ConfigManager;
import app.datastore.ContextOp;
import app.wallpaper.Logger2;
import com.code.app.MainApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class OnCompleteHandler implements OnCompleteListener {
    public final int mIndex;

    public final MainApplication mApplication;

    public OnCompleteHandler(MainApplication mainApplication, int index) {
        mIndex = index;
        mApplication = mainApplication;
    }

    @Override
    public final void onComplete(Task task) {
        switch (mIndex) {
            case 0:
                final int defa = MainApplication.defaultFlag;
                Intrinsics.checkNotNullParameter(mApplication, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    // getResult is read only after isSuccessful, because it throws on a failed
                    // task.
                    final Boolean isSuccessful = (Boolean) task.getResult();
                    Logger2.info();
                    final ConfigManager configManager = mApplication.appConfig;
                    if (configManager == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("configManager");
                        throw null;
                    }
                    configManager.fetchAppConfig(ContextOp.NOOP_CONFIG);
                } else {
                    Logger2.warn();
                    // On failure only the task's exception is fetched and no config fetch happens.
                    final Exception exception = task.getException();
                    Logger2.error();
                }
                break;
            default:
                // Any index other than 0, for example 1, lands here. The task's result is not
                // inspected, so even a failed task triggers a fetch.
                Intrinsics.checkNotNullParameter(mApplication, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                Logger2.info();
                final ConfigManager configManager = mApplication.appConfig;
                if (configManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("configManager");
                    throw null;
                }
                configManager.fetchAppConfig(ContextOp.NOOP_CONFIG_ALT);
                break;
        }
    }
}
