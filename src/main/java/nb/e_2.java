package nb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Binder stub base of a Play Core service callback (the local end the service calls back on). */
public abstract class e_2 extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        // The stub is its own binder, so it can be handed to the service as is.
        return this;
    }
}
