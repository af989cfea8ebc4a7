/*
 * Client-side Binder proxy that turns each IMediaSessionCopy call into one synchronous transaction
 * on a remote IBinder. Every method follows the same framing. It obtains a request and a reply
 * Parcel, writes the interface descriptor, transacts with a fixed code and rethrows any remote
 * exception via readException. The getters then unmarshal an optional result, and both parcels are
 * recycled in finally. The transaction codes are 3, 4, 8, 13, 18, 19, 27 and 28. They must match
 * the receiving stub's numbering, or the wrong remote method runs.
 */
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;

public final class c_2 implements IMediaSessionCopy {

    /**
     * The remote session's binder; it is set once in the constructor and shared by every call.
     */
    public final IBinder b;

    /**
     * Performs no check on the binder; a null remote fails on the first transaction.
     */
    public c_2(IBinder remote) {
        this.b = remote;
    }

    /**
     * Sends the callback's binder with code 3. Flags 0 make the call two-way, so it blocks until
     * the remote side replies.
     */
    @Override
    public final void C0(b_2 callback) throws RemoteException {
        Parcel localData0 = Parcel.obtain();
        Parcel localData1 = Parcel.obtain();
        try {
            // The descriptor must come first so the receiving side can check that the request
            // targets this interface.
            localData0.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            // A null callback is sent as a null binder rather than skipped, so the remote side
            // always finds one binder slot.
            localData0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // An unhandled transaction only reads the stub's static field.
            if (!this.b.transact(3, localData0, localData1, 0)) {
                int ignored = d_2.b;
            }
            // Rethrows an exception the remote method wrote into the reply; on success it reads
            // past the "no exception" header.
            localData1.readException();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            localData1.recycle();
            localData0.recycle();
        }
    }

    /**
     * Same framing as C0 but with code 4, so the remote side can tell the two callback calls
     * apart.
     */
    @Override
    public final void J1(b_2 callback) throws RemoteException {
        Parcel localData0 = Parcel.obtain();
        Parcel localData1 = Parcel.obtain();
        try {
            localData0.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            localData0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            if (!this.b.transact(4, localData0, localData1, 0)) {
                int ignored = d_2.b;
            }
            localData1.readException();
        } finally {
            localData1.recycle();
            localData0.recycle();
        }
    }

    /**
     * Code 27 returns metadata. The reply carries an int flag before the object, so absent
     * metadata costs a single int.
     */
    @Override
    public final MediaMetadataCompat T() throws RemoteException {
        MediaMetadataCompat localData0 = null;
        Parcel localData1 = Parcel.obtain();
        Parcel localData2 = Parcel.obtain();
        try {
            localData1.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            if (!this.b.transact(27, localData1, localData2, 0)) {
                int ignored = d_2.b;
            }
            localData2.readException();
            // A flag of 0 means the remote sent no object, and the method returns null; any
            // nonzero value means a MediaMetadataCompat follows and is read from the same reply.
            if (localData2.readInt() != 0) {
                localData0 = MediaMetadataCompat.CREATOR.createFromParcel(localData2);
            }
            return localData0;
        } finally {
            localData2.recycle();
            localData1.recycle();
        }
    }

    /**
     * Exposes the wrapped remote so this proxy can itself be written into a Parcel.
     */
    @Override
    public final IBinder asBinder() {
        return this.b;
    }

    /**
     * Code 8 returns a PendingIntent using the same nonzero-flag convention as T; a 0 flag yields
     * null.
     */
    @Override
    public final PendingIntent b1() throws RemoteException {
        PendingIntent localData0 = null;
        Parcel localData1 = Parcel.obtain();
        Parcel localData2 = Parcel.obtain();
        try {
            localData1.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            if (!this.b.transact(8, localData1, localData2, 0)) {
                int ignored = d_2.b;
            }
            localData2.readException();
            if (localData2.readInt() != 0) {
                localData0 = PendingIntent.CREATOR.createFromParcel(localData2);
            }
            return localData0;
        } finally {
            localData2.recycle();
            localData1.recycle();
        }
    }

    /**
     * Code 18; the call sends no arguments and reads nothing back beyond the exception header.
     */
    @Override
    public final void pause() throws RemoteException {
        Parcel localData0 = Parcel.obtain();
        Parcel localData1 = Parcel.obtain();
        try {
            localData0.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            if (!this.b.transact(18, localData0, localData1, 0)) {
                int ignored = d_2.b;
            }
            localData1.readException();
        } finally {
            localData1.recycle();
            localData0.recycle();
        }
    }

    /**
     * Code 13; it follows the same argument-free framing as pause.
     */
    @Override
    public final void play() throws RemoteException {
        Parcel localData0 = Parcel.obtain();
        Parcel localData1 = Parcel.obtain();
        try {
            localData0.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            if (!this.b.transact(13, localData0, localData1, 0)) {
                int ignored = d_2.b;
            }
            localData1.readException();
        } finally {
            localData1.recycle();
            localData0.recycle();
        }
    }

    /**
     * Code 19; it follows the same argument-free framing as pause and play.
     */
    @Override
    public final void stop() throws RemoteException {
        Parcel localData0 = Parcel.obtain();
        Parcel localData1 = Parcel.obtain();
        try {
            localData0.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            if (!this.b.transact(19, localData0, localData1, 0)) {
                int ignored = d_2.b;
            }
            localData1.readException();
        } finally {
            localData1.recycle();
            localData0.recycle();
        }
    }

    /**
     * Code 28 returns a PlaybackStateCompat, or null when the reply's leading flag is 0.
     */
    @Override
    public final PlaybackStateCompat z() throws RemoteException {
        PlaybackStateCompat localData0 = null;
        Parcel localData1 = Parcel.obtain();
        Parcel localData2 = Parcel.obtain();
        try {
            localData1.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            if (!this.b.transact(28, localData1, localData2, 0)) {
                int ignored = d_2.b;
            }
            localData2.readException();
            if (localData2.readInt() != 0) {
                localData0 = PlaybackStateCompat.CREATOR.createFromParcel(localData2);
            }
            return localData0;
        } finally {
            localData2.recycle();
            localData1.recycle();
        }
    }
}
