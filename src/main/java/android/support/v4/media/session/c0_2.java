/*
 * Supplies the current controller as a RemoteControllerInfo and turns setting a caller into a
 * no-op.
 */
package android.support.v4.media.session;

import media.RemoteControllerInfo;

public class c0_2 extends a0_2 {

    @Override
    public final void b(RemoteControllerInfo caller) {
        // Do nothing.
    }

    @Override
    public final RemoteControllerInfo c() {
        // Wraps the value from the inherited field in a new RemoteControllerInfo on each call.
        return new RemoteControllerInfo(a.getCurrentControllerInfo());
    }
}
