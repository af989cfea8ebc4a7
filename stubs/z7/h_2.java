// Stand-in for ExoPlayer (obfuscated copy) internal: z7.h_2, Bundleable.Creator.
package z7;

import android.os.Bundle;

public interface h_2 {
    i_2 fromBundle(Bundle bundle);
}
