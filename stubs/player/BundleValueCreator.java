// Stand-in for ExoPlayer internal: Bundleable.Creator (the served one is bound to the served
// Bundleable, the copies make their own types).
package player;

import android.os.Bundle;

public interface BundleValueCreator {
    BundleValue fromBundle(Bundle bundle);
}
