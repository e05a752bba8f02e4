package codec;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a parcelable written with a presence flag (0 = null) ahead of it, as binder stubs do. */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // The flag is always read, so the position moves one int even when the result is null.
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
