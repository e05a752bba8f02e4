package cast.sessions;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for a bundled library internal that the app does not reach: the binder proxy of the
 * remote session callback. obtainParcel() starts a call with the interface token; transact sends
 * it one-way-style (the reply only checked for an exception) and recycles both parcels.
 */
public final class RemoteSessionProxy implements RemoteSessionInterface {
    private final IBinder remote;
    private final String descriptor;

    public RemoteSessionProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public void transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
