// Stand-in for ExoPlayer internal: Assertions.checkState, handed on to the served Assertions.
package assertions;

import com.google.android.exoplayer2.util.Assertions;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }
}
