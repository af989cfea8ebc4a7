// Stand-in for ExoPlayer internal: a cache file callback.
package listener;

import java.io.File;

public interface EventCallback {
    boolean isEnabled();

    File getFile();
}
