package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for a bundled library internal that the app does not reach: a receiver waiting for a
 * measurement value; h(bundle) answers it (null when there is no value).
 */
public interface b1_2 {
    void h(Bundle bundle) throws RemoteException;
}
