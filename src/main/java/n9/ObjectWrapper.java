package n9;

import android.os.IBinder;

/**
 * Wraps a local object as a binder (IObjectWrapper.Stub). l turns a binder back into a wrapper;
 * unwrap gives the object back, handing foreign wrappers to the served ObjectWrapper.
 */
public final class ObjectWrapper extends com.google.android.gms.dynamic.IObjectWrapper.Stub implements IObjectWrapper {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static com.google.android.gms.dynamic.IObjectWrapper l(IBinder binder) {
        // Returns null for a null binder and a proxy for a binder from another process.
        return com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(binder);
    }

    public static Object unwrap(com.google.android.gms.dynamic.IObjectWrapper wrapper) {
        // Local wrappers are unwrapped directly; anything else, including remote proxies, goes to
        // the library's unwrap.
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper) wrapper).wrapped;
        }
        return com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper);
    }
}
