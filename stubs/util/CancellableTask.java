// Stand-in for ExoPlayer internal: RunnableFutureTask; it is the served
// com.google.android.exoplayer2.util.RunnableFutureTask under the member names the copies call.
package util;

import com.google.android.exoplayer2.util.RunnableFutureTask;

import java.io.IOException;

public abstract class CancellableTask extends RunnableFutureTask<Object, IOException> {
    /** Opens once the task has started running. */
    public final StartSignal startSignal = new StartSignal();

    public final void awaitCompletion() {
        blockUntilFinished();
    }

    public final class StartSignal {
        public void block() {
            blockUntilStarted();
        }
    }
}
