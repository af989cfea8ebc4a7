// Stand-in for AppLovin's bundled ExoPlayer copy of MediaSourceEventListener, with its EventDispatcher
// (a_2) whose load-error dispatch (d) ads/DispatchTask runs. AppLovin loads nothing here, so it
// reaches no listener.
package com.applovin.exoplayer2.h;

import java.io.IOException;

public interface q_2 {
    final class a_2 {
        private a_2() {
        }

        public static void d(a_2 dispatcher, q_2 listener, j_2 loadEventInfo, m_2 mediaLoadData, IOException error, boolean wasCanceled) {
        }
    }
}
