// Stand-in for ExoPlayer internal: a loadable stream parser.
package loader;

import android.net.Uri;

import java.io.IOException;

public interface StreamParser {
    Object g(Uri uri, SourceInputStream inputStream) throws IOException;
}
