/*
 * Callback contract that a media session calls back on. It receives a title, metadata, playback
 * state, volume info, extras and a list. It reaches the session as a binder through C0 or J1.
 */
package android.support.v4.media.session;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;

import java.util.ArrayList;

public interface b_2 extends IInterface {
    /**
     * Unlike most methods here, B2 and w1 declare no RemoteException.
     */
    void B2(CharSequence title);

    void L2() throws RemoteException;

    void P2(MediaMetadataCompat metadata) throws RemoteException;

    void X4(PlaybackStateCompat state) throws RemoteException;

    void h5(ParcelableVolumeInfo info) throws RemoteException;

    void o1(Bundle extras) throws RemoteException;

    void w1(ArrayList list);
}
