// Stand-in for ExoPlayer internal: a data source input stream.
package loader;

import java.io.InputStream;

public class SourceInputStream extends InputStream {
    @Override
    public int read() {
        return -1;
    }
}
