/*
 * Receiving side of a Binder callback interface. Each incoming transaction is checked against the
 * interface descriptor and its arguments are read from the parcel. Only a sign-in result response
 * is passed on, to onSignInResponse, which subclasses implement. The other recognised codes read
 * their arguments and reply without calling anything, and unknown codes return false.
 */
package app.signin;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import codec.ParcelCodec;
import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.i2_2;

public abstract class SignInCallbacksStub extends Binder implements SignInCallbacks, IInterface {
    public SignInCallbacksStub() {
        // Registers this object under the descriptor, the name that getInterfaceDescriptor later
        // returns for the token check.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean z = true;
        // Codes above 0xFFFFFF are Binder's own system calls and go to the base class first; a
        // system code it declines falls to the switch and ends at default with false.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags))
                return true;
        } else
            data.enforceInterface(getInterfaceDescriptor());

        // Only code 8 is delivered; the other known codes just consume their arguments.
        switch (code) {
            case 3:
                ConnectionResult connectionResult = (ConnectionResult) ParcelCodec.readParcelable(data, ConnectionResult.CREATOR);
                SignInResponse signInResponse = (SignInResponse) ParcelCodec.readParcelable(data, SignInResponse.CREATOR);
                break;
            case 4:
            case 6:
                Status status = (Status) ParcelCodec.readParcelable(data, Status.CREATOR);
                break;
            case 7:
                Status status2 = (Status) ParcelCodec.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelCodec.readParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                SignInResultResponse signInResultResponse = (SignInResultResponse) ParcelCodec.readParcelable(data, SignInResultResponse.CREATOR);
                // Leftover bytes mean the caller sent a different layout than the one read, so the
                // call fails instead of acting on a partial read.
                int dataAvail = data.dataAvail();
                if (dataAvail > 0)
                    throw new BadParcelableException(i2_2.p("Parcel data not fully consumed, unread size: ", dataAvail));

                onSignInResponse(signInResultResponse);
                // The no-exception marker tells the caller's readException that the call
                // succeeded; returning true marks the transaction as handled.
                reply.writeNoException();
                return z;
            case 9:
                ScopesResponse scopesResponse = (ScopesResponse) ParcelCodec.readParcelable(data, ScopesResponse.CREATOR);
                break;
            default:
                return false;
        }

        // The same leftover-bytes check guards the codes whose arguments were only read and then
        // discarded.
        int dataAvail2 = data.dataAvail();
        if (dataAvail2 > 0)
            throw new BadParcelableException(i2_2.p("Parcel data not fully consumed, unread size: ", dataAvail2));

        reply.writeNoException();
        return z;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // onTransact only forwards, so calling dispatchTransaction directly gives the same result.
        return dispatchTransaction(code, data, reply, flags);
    }
}
