package serialization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/** The safe-parcel writer under the names the parcelables call; hands each call to SafeParcelWriter. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** header is the object-header id (20293) the served writer always uses. */
    public static int beginHeader(Parcel parcel, int header) {
        // Returns the start position that endHeader needs in order to write the length.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void endHeader(Parcel parcel, int start) {
        // Pass the value from beginHeader, and call this only after all fields are written.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // With false, a null string is skipped rather than written as a null field.
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeList(Parcel parcel, int id, List list) {
        // With false, a null list is skipped rather than written as a null field.
        SafeParcelWriter.writeList(parcel, id, list, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }
}
