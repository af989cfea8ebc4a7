package f9;

import java.io.IOException;

/**
 * Stand-in for an obfuscated copy of ExoPlayer MediaSourceEventListener, with its load-error
 * callback (j).
 */
public interface l0_2 {
    void j(int windowIndex, g0_2 mediaPeriodId, w_2 loadEventInfo, b0_2 mediaLoadData, IOException error, boolean wasCanceled);
}
