// Stand-in for Play Core internal: SplitCallback, the binder callback a split-install call sends.
package splitinstall;

import android.os.Binder;

public class SplitCallback extends Binder {
    public SplitCallback(SplitService service, tasks.TaskSource taskSource, int kind) {
    }
}
