package u8;

import android.os.Parcelable;

/** Cast's LaunchOptions under its short name: the parcel creator. */
public final class LaunchOptions {
    /**
     * The same creator instance as the library's, so parcels stay interchangeable.
     */
    public static final Parcelable.Creator<com.google.android.gms.cast.LaunchOptions> CREATOR = com.google.android.gms.cast.LaunchOptions.CREATOR;

    private LaunchOptions() {
    }
}
