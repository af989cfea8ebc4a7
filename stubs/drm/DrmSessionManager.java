// Stand-in for ExoPlayer internal: DefaultDrmSessionManager, with its list of sessions (elements are
// drm.PickerClickListener). No job plays protected content, so it holds none.
package drm;

import java.util.ArrayList;
import java.util.List;

public class DrmSessionManager {
    public final List sessions = new ArrayList();
}
