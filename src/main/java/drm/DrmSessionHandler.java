/*
 * Handler on the given looper that routes messages whose obj holds a DRM session id to the first
 * entry in manager.sessions with an equal id; a null obj is ignored.
 */
package drm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Arrays;
import java.util.Iterator;

import com.google.android.exoplayer2.util.Util;

public final class DrmSessionHandler extends Handler {

    public final DrmSessionManager manager;

    public DrmSessionHandler(DrmSessionManager sessionManager, Looper looper) {
        super(looper);
        this.manager = sessionManager;
    }

    @Override
    public final void handleMessage(Message message) {
        byte[] sessionId = (byte[]) message.obj;
        if (sessionId == null) {
            return;
        }
        Iterator iterator = this.manager.sessions.iterator();
        while (iterator.hasNext()) {
            PickerClickListener picker = (PickerClickListener) iterator.next();
            picker.verifyThread();
            if (!Arrays.equals(picker.sessionId, sessionId)) {
                continue;
            }
            // verifyThread runs on each session visited; for the match, only what == 2 with mode 0
            // and state 4 calls requestLicense(false), and any other message is dropped.
            if (message.what == 2 && picker.mode == 0 && picker.state == 4) {
                int apiLevel = Util.SDK_INT;
                picker.requestLicense(false);
            }
            // Only the first session with a matching id handles the event
            return;
        }
    }
}
