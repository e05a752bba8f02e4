package c9;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import review.ReviewInfo;

/**
 * Parcelable.Creator merged under one shrunk name; kind 18 reads a review.ReviewInfo (the pending
 * intent, then the no-op flag, as ReviewInfoBase writes them).
 */
public final class v implements Parcelable.Creator {
    public final int kind;

    public v(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Read order must match the writer's: the pending intent first, then the flag as an int.
        PendingIntent pendingIntent = parcel.readParcelable(PendingIntent.class.getClassLoader());
        // kind is not consulted, and any non-zero int reads as true.
        return new ReviewInfo(pendingIntent, parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ReviewInfo[size];
    }
}
