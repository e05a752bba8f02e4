package browser;

import android.os.Binder;
import android.os.IBinder;

import customtabs.ICustomTabsCallback;

/** The local end of a custom tabs session: a binder the service calls back on. */
public class SessionCallback extends Binder implements ICustomTabsCallback {
    public SessionCallback() {
        // With this descriptor registered, queryLocalInterface returns this object to in-process
        // callers.
        attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
