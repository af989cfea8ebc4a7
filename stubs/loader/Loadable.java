// Stand-in for ExoPlayer internal: a loadable.
package loader;

import java.io.IOException;

public interface Loadable {
    void a();

    void load() throws IOException;
}
