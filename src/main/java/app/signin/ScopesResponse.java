/*
 * Parcelable result listing scopes for an account; as a StatusResult its status depends only on
 * whether an account name is present.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import common.CreatorFactory;

import com.google.android.gms.common.api.Status;

import app.result.StatusResult;
import parcel.BaseParcelable;
import serialization.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class ScopesResponse extends BaseParcelable implements StatusResult {
    public static final Parcelable.Creator<ScopesResponse> CREATOR = new CreatorFactory(9);
    public final List scopes;
    public final String accountName;

    public ScopesResponse(String accountName, ArrayList scopes) {
        this.scopes = scopes;
        this.accountName = accountName;
    }

    @Override
    public final Status getStatus() {
        // A non-null account name counts as success even if the scope list is empty or null; only
        // a null name gives RESULT_CANCELED.
        if (accountName != null)
            return Status.RESULT_SUCCESS;

        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the list as field 1 and the name as field 2 inside one header block opened and
        // closed at the same position.
        int pos = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, scopes);
        ParcelWriter.writeString(parcel, 2, accountName);
        ParcelWriter.endHeader(parcel, pos);
    }
}
