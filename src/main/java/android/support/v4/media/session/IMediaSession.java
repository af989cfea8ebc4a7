/*
 * Describes the remote media-session calls. Callers register or remove a b_2 callback, read
 * metadata, a PendingIntent and playback state, and send play, pause and stop. c_2 carries each
 * call over Binder.
 */
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;

interface IMediaSessionCopy extends IInterface {
    void C0(b_2 callback) throws RemoteException;

    void J1(b_2 callback) throws RemoteException;

    MediaMetadataCompat T() throws RemoteException;

    PendingIntent b1() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void stop() throws RemoteException;

    PlaybackStateCompat z() throws RemoteException;
}
