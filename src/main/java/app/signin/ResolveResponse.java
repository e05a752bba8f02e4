/*
 * Parcelable reply holding an integer code and an account resolution, written as fields 1 and 2
 * inside one header block.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import common.CreatorFactory;

import internal.AccountResolution;
import parcel.BaseParcelable;
import serialization.ParcelWriter;

public final class ResolveResponse extends BaseParcelable {
    /**
     * CREATOR comes from the shared CreatorFactory constructed with 10; each parcelable in this
     * package passes its own value.
     */
    public static final Parcelable.Creator<ResolveResponse> CREATOR = new CreatorFactory(10);
    public final int code;
    public final AccountResolution resolution;

    public ResolveResponse(int code, AccountResolution resolution) {
        this.code = code;
        this.resolution = resolution;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the block's start position, and endHeader must receive that same
        // value, so the two calls bracket every field write.
        int pos = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, code);
        ParcelWriter.writeParcelable(parcel, 2, resolution, flags);
        ParcelWriter.endHeader(parcel, pos);
    }
}
