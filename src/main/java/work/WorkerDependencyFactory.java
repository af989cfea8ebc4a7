package work;

import provider.Provider2;
import report.CrashReport;

/** Provides the crash reporter that the wallpaper worker takes. */
public final class WorkerDependencyFactory implements Provider2 {
    public static final WorkerDependencyFactory INSTANCE = new WorkerDependencyFactory();

    @Override
    public Object get() {
        return new CrashReport();
    }
}
