package t9;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub base of the Cast framework callbacks: checks the interface token, then hands the
 * call to onTransact(code, in, out); codes above the user range go to Binder itself.
 */
public abstract class RemoteStub extends Binder implements IInterface {
    /**
     * kind is not stored. attachInterface lets queryLocalInterface return this object within the
     * same process.
     */
    public RemoteStub(String descriptor, int kind) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean onTransact(int code, Parcel in, Parcel out) throws RemoteException;

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions. Binder answers those it
        // knows, and the rest fall through.
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Calls in the user range must carry this interface's token, or enforceInterface
            // throws SecurityException.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // System codes Binder did not handle also reach the subclass, with no token check.
        return onTransact(code, data, reply);
    }
}
