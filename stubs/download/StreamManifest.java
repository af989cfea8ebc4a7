// Stand-in for ExoPlayer internal: FilterableManifest.
package download;

import java.util.List;

public interface StreamManifest {
    Object filter(List streamKeys);
}
