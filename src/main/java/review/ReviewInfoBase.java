/*
 * Parcelable base for ReviewInfo; writeToParcel writes the pending intent and then isNoOp as 1 or
 * 0, and any reader through CREATOR must read them in that order.
 */
package review;

import android.os.Parcel;
import android.os.Parcelable;

import c9.v;

public abstract class ReviewInfoBase implements Parcelable {
    public static final Parcelable.Creator<ReviewInfoBase> CREATOR = new v(18);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ReviewInfo reviewInfo = (ReviewInfo) this;
        parcel.writeParcelable(reviewInfo.pendingIntent, 0);
        parcel.writeInt(reviewInfo.isNoOp ? 1 : 0);
    }
}
