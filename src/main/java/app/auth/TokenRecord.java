/*
 * Token data made Parcelable: three strings (token, app id, user id) then two longs (issue and
 * expiry times), written and read in that same fixed order.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import kc.i0_2;

public final class TokenRecord implements Parcelable {
    public String token, appId, userId;
    public long issuedAt, expiresAt;

    /**
     * Reads must mirror writeToParcel exactly; reordering any field on either side shifts every
     * later value.
     */
    public TokenRecord(Parcel parcel) {
        i0_2.j("parcel", parcel);
        this.token = parcel.readString();
        this.appId = parcel.readString();
        this.userId = parcel.readString();
        this.issuedAt = parcel.readLong();
        this.expiresAt = parcel.readLong();
    }

    /**
     * Zero tells Android the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        i0_2.j("dest", parcel);
        parcel.writeString(this.token);
        parcel.writeString(this.appId);
        parcel.writeString(this.userId);
        parcel.writeLong(this.issuedAt);
        parcel.writeLong(this.expiresAt);
    }

    /**
     * Android unparcels instances through this public static CREATOR field, here an instance of
     * android.support.v4.media.a_2 built with 23.
     */
    public static final Parcelable.Creator<TokenRecord> CREATOR = new android.support.v4.media.a_2(23);
}
