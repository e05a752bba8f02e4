/*
 * Parcelable payload that the callback stub reads for code 8: a version number, a ConnectionResult
 * and a resolution result, written as fields 1 to 3 of one header block.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import common.CreatorFactory;

import internal.ResolutionResult;
import parcel.BaseParcelable;
import serialization.ParcelWriter;

public final class SignInResultResponse extends BaseParcelable {
    public static final Parcelable.Creator<SignInResultResponse> CREATOR = new CreatorFactory(11);
    public final int version;
    public final ConnectionResult account;
    public final ResolutionResult request;

    public SignInResultResponse(int version, ConnectionResult account, ResolutionResult request) {
        this.version = version;
        this.account = account;
        this.request = request;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int pos = ParcelWriter.beginHeader(parcel, 20293);
        // The field ids written here are how each value is identified in the block, so changing an
        // id changes which value a reader finds under it.
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeParcelable(parcel, 2, account, flags);
        ParcelWriter.writeParcelable(parcel, 3, request, flags);
        ParcelWriter.endHeader(parcel, pos);
    }
}
