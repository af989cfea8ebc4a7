/*
 * A singleton DependencyProvider whose get returns a new CrashReport on every call.
 */
package work;

import provider.DependencyProvider;
import report.CrashReport;

/** Provides the crash reporter that the wallpaper worker takes. */
public final class WorkerDependencyFactory implements DependencyProvider {
    public static final WorkerDependencyFactory INSTANCE = new WorkerDependencyFactory();

    @Override
    public Object get() {
        return new CrashReport();
    }
}
