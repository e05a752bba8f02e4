/*
 * Base for proxies to a remote Binder service: obtainData starts a parcel with the interface
 * token, the caller writes its arguments, and transactAndReply sends it and returns the reply.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Base of a remote service proxy: writes the interface token and runs a transaction.
public class RemoteBinder implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public RemoteBinder(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Always recycles data, so it must not be reused after the call. The returned reply belongs to
     * the caller, who must recycle it. readException rethrows an exception the remote side wrote
     * into the reply.
     */
    public Parcel transactAndReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
