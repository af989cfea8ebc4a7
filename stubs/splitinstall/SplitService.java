// Stand-in for Play Core internal: SplitService, the split-install / asset-pack service client.
package splitinstall;

import android.os.Bundle;

import java.util.Map;

import common.PlayCoreLogger;
import common.ServiceBinding;

public class SplitService {
    public static final PlayCoreLogger logger = new PlayCoreLogger();
    public ServiceBinding connection;
    public String packageName;

    public static Bundle defaultOptions() {
        return new Bundle();
    }

    public static Bundle toBundle(Map map) {
        return new Bundle();
    }
}
