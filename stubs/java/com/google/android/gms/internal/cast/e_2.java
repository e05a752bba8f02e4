package com.google.android.gms.internal.cast;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a bundled library internal that the app does not reach: the Cast library's parcel
 * helper under its short name. A nullable parcelable travels as a presence int (0 = null) followed
 * by the object; a binder interface as a strong binder.
 */
public final class e_2 {
    /** The helper's int field as the binder stubs read it; they do not use the value. */
    public static final int a = 0;

    private e_2() {
    }

    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
