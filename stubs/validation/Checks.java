// Stand-in for ExoPlayer internal: Assertions.checkArgument, handed on to the served Assertions.
package validation;

import com.google.android.exoplayer2.util.Assertions;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
