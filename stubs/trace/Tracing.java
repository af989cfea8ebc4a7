// Stand-in for ExoPlayer's TraceUtil under the name the code uses; the served ExoPlayer traces.
package trace;

import com.google.android.exoplayer2.util.TraceUtil;

public final class Tracing {
    private Tracing() {
    }

    public static void begin(String section) {
        TraceUtil.beginSection(section);
    }

    public static void end() {
        TraceUtil.endSection();
    }
}
