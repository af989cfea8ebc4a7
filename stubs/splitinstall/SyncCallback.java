// Stand-in for Play Core internal: SyncCallback, the binder callback a split-install call sends.
package splitinstall;

import android.os.Binder;

public class SyncCallback extends Binder {
    public SyncCallback(SplitService service, tasks.TaskSource taskSource, int kind) {
    }
}
