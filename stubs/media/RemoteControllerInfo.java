// Stand-in for androidx.media internal: MediaSessionManager.RemoteUserInfo; it hands on to the served
// androidx.media.MediaSessionManager.RemoteUserInfo (a final class, so it is held, not extended).
package media;

import androidx.media.MediaSessionManager;

public final class RemoteControllerInfo {
    public final MediaSessionManager.RemoteUserInfo info;

    public RemoteControllerInfo(android.media.session.MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        this.info = new MediaSessionManager.RemoteUserInfo(remoteUserInfo);
    }
}
