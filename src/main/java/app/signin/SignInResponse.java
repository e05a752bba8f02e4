/*
 * Parcelable sign-in reply carrying a status code, a result code and an optional Intent; as a
 * StatusResult its status comes from the result code alone.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import common.CreatorFactory;

import com.google.android.gms.common.api.Status;

import app.result.StatusResult;
import parcel.BaseParcelable;
import serialization.ParcelWriter;

public final class SignInResponse extends BaseParcelable implements StatusResult {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new CreatorFactory(8);
    public final int statusCode;
    public final int resultCode;
    public final Intent intent;

    public SignInResponse(int statusCode, int resultCode, Intent intent) {
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public final Status getStatus() {
        // Only resultCode 0 counts as success, and statusCode is ignored: statusCode 8 with
        // resultCode 0 still reports RESULT_SUCCESS, while resultCode 1 reports RESULT_CANCELED.
        if (resultCode == 0) {
            return Status.RESULT_SUCCESS;
        }

        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the three fields as ids 1 to 3, in constructor order, inside one header block
        // closed at the position beginHeader returned.
        int pos = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, statusCode);
        ParcelWriter.writeInt(parcel, 2, resultCode);
        ParcelWriter.writeParcelable(parcel, 3, intent, flags);
        ParcelWriter.endHeader(parcel, pos);
    }
}
