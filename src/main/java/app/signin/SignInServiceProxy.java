/*
 * Client-side proxy that wraps a remote IBinder under the sign-in service descriptor and passes 1
 * to BaseProxy.
 */
package app.signin;

import android.os.IBinder;

import proxy.BaseProxy;

public final class SignInServiceProxy extends BaseProxy {
    public SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService", 1);
    }
}
