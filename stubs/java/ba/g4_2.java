package ba;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for a bundled library internal that the app does not reach: measurement utilities.
 * a0(receiver, value) answers a waiting receiver with a long value (under "r").
 */
public class g4_2 extends x0_2 {

    public g4_2(j1_2 runtime) {
        super(runtime);
    }

    @Override
    public boolean L() {
        return false;
    }

    public final void a0(com.google.android.gms.internal.measurement.b1_2 receiver, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.h(bundle);
        } catch (RemoteException e) {
            H.O.P.d("Error returning long value to wrapper", e);
        }
    }
}
