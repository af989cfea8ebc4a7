// Stand-in for ExoPlayer internal: MediaItem.LocalConfiguration (uri and stream keys).
package media;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class SourceConfig {
    public Uri uri;
    public List streamKeys = Collections.emptyList();
}
