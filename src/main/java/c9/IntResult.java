/*
 * Carries a connection status code across a Parcel. writeToParcel writes a version field and the
 * code inside a header. CREATOR reads the parcel back through ConnectionResult and keeps only its
 * error code, so both sides must keep the same field layout.
 */
package c9;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;
import serialization.ParcelWriter;

/**
 * A connection result carrying only a status code, written as ConnectionResult writes it
 * (field 1 version 1, field 2 the status code).
 */
public final class IntResult extends BaseParcelable {
    public static final Parcelable.Creator<IntResult> CREATOR = new Parcelable.Creator<IntResult>() {
        @Override
        public IntResult createFromParcel(Parcel parcel) {
            // Every field ConnectionResult reads except the error code is thrown away here.
            return new IntResult(com.google.android.gms.common.ConnectionResult.CREATOR.createFromParcel(parcel).getErrorCode());
        }

        @Override
        public IntResult[] newArray(int size) {
            return new IntResult[size];
        }
    };

    public final int statusCode;

    public IntResult(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here is handed to endHeader, which closes the header after
        // both fields are written.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, 1);
        ParcelWriter.writeInt(parcel, 2, statusCode);
        ParcelWriter.endHeader(parcel, start);
    }
}
