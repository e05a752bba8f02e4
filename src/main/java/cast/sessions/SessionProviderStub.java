/*
 * Handles session-provider binder calls for a u2_2 delegate. Code 1 builds a new CastSession from
 * the delegate's fields and the requested string and returns its binder; codes 2 to 4 report
 * delegate state or a constant int.
 */
package cast.sessions;

import android.os.Parcel;

import com.google.android.gms.internal.cast.e_2;
import com.google.android.gms.internal.cast.u2_2;
import n9.IObjectWrapper;
import t9.RemoteStub;
import x8.CastSessionHelper;

public final class SessionProviderStub extends RemoteStub {
    public final u2_2 provider;

    public SessionProviderStub(u2_2 sessionProviderDelegate) {
        super("com.google.android.gms.cast.framework.ISessionProvider", 1);
        this.provider = sessionProviderDelegate;
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) {
        boolean transacted = true;
        String cat;
        int recording;
        switch (code) {
            case 1:
                cat = in.readString();
                u2_2 delegate = this.provider;
                // A new CastSession and CastSessionHelper are built on every call; nothing here
                // keeps or reuses them.
                IObjectWrapper wrapper = new CastSession(delegate.a, delegate.b, cat, delegate.d, new CastSessionHelper(delegate.a, delegate.d, delegate.e)).createBinder();
                out.writeNoException();
                e_2.c(out, wrapper);
                break;
            case 2:
                // The boolean is sent as an int: 1 for true, 0 for false.
                recording = this.provider.d.recoverable ? 1 : 0;
                out.writeNoException();
                int version = e_2.a;
                out.writeInt(recording);
                break;
            case 3:
                cat = this.provider.b;
                out.writeNoException();
                out.writeString(cat);
                break;
            case 4:
                out.writeNoException();
                out.writeInt(12451000);
                break;
            default:
                // Only unknown codes reach this branch; for every other code, transacted stays
                // true.
                transacted = false;
        }

        return transacted;
    }
}
