/*
 * Both methods build TokenRecords whatever kind holds; newArray returns a TokenRecord array of the
 * requested size with every slot null.
 */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.TokenRecord;

/** A parcel creator under a short name; kind 23 makes TokenRecords. */
@SuppressWarnings("rawtypes")
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new TokenRecord(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new TokenRecord[size];
    }
}
