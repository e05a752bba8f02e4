package proxy;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

/** GMS binder proxy base (the served one holds the remote binder and interface descriptor). */
public class BaseProxy extends zza {
    public BaseProxy(IBinder remote, String descriptor, int kind) {
        // Only remote and descriptor are handed to zza, in that order.
        super(remote, descriptor);
    }
}
