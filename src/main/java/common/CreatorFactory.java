/*
 * Rebuilds four sign-in response types from a safe-parcel. createFromParcel walks each field
 * header up to the object's end and stores each value in shared slots whose meaning depends on
 * kind. It then builds that kind's object from the slots. Fields that are absent keep 0 or null,
 * and field ids above 3 are skipped. newArray gives a typed array using the same kind mapping.
 */
package common;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import app.signin.ResolveResponse;
import app.signin.ScopesResponse;
import app.signin.SignInResponse;
import app.signin.SignInResultResponse;
import internal.AccountResolution;
import internal.ResolutionResult;

/**
 * The sign-in parcelables' creators merged under one name; kind picks the class and reads the
 * fields its writeToParcel writes: 8 SignInResponse, 9 ScopesResponse, 10 ResolveResponse,
 * 11 SignInResultResponse.
 */
public final class CreatorFactory implements Parcelable.Creator {
    /**
     * Any value other than 8, 9 or 10 is handled as 11 by both methods.
     */
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop reads headers until it gets
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields: a kind 8 parcel with only field 1 gives int2 0 and a null
        // intent.
        int int1 = 0;
        int int2 = 0;
        String string = null;
        ArrayList list = null;
        Object object2 = null;
        Object object3 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Field 1 is a string list for kind 9 and an int for every other kind.
                case 1:
                    if (kind == 9) {
                        list = SafeParcelReader.createStringList(parcel, header);
                    } else {
                        int1 = SafeParcelReader.readInt(parcel, header);
                    }
                    break;
                // Field 2 is an int for kind 8, a string for kind 9, a ResolveAccountRequest for
                // kind 10 and a ConnectionResult otherwise.
                case 2:
                    if (kind == 8) {
                        int2 = SafeParcelReader.readInt(parcel, header);
                    } else if (kind == 9) {
                        string = SafeParcelReader.createString(parcel, header);
                    } else if (kind == 10) {
                        object2 = SafeParcelReader.createParcelable(parcel, header, ResolveAccountRequest.CREATOR);
                    } else {
                        object2 = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    }
                    break;
                // Kind 8 reads an Intent; every other kind reads a ResolveAccountResponse, which
                // only the default branch passes on.
                case 3:
                    if (kind == 8) {
                        object3 = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    } else {
                        object3 = SafeParcelReader.createParcelable(parcel, header, ResolveAccountResponse.CREATOR);
                    }
                    break;
                // Unknown ids are skipped by their header's size, so a parcel with extra fields
                // still parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails the read when the loop finished away from the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 8:
                return new SignInResponse(int1, int2, (Intent) object3);
            case 9:
                return new ScopesResponse(string, list);
            case 10:
                // Copies the request's account, session id and sign-in hint into an
                // AccountResolution, or passes null when field 2 was absent.
                ResolveAccountRequest request = (ResolveAccountRequest) object2;
                return new ResolveResponse(int1, request == null ? null
                        : new AccountResolution(request.getAccount(), request.getSessionId(), request.getSignInAccountHint()));
            default:
                // Builds a ResolutionResult from the response's connection result and account
                // accessor, or passes null when field 3 was absent.
                ResolveAccountResponse response = (ResolveAccountResponse) object3;
                ResolutionResult result = null;
                if (response != null) {
                    result = new ResolutionResult(response.getConnectionResult());
                    result.setAccountAccessor(response.getAccountAccessor());
                }
                return new SignInResultResponse(int1, (ConnectionResult) object2, result);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 8:
                return new SignInResponse[size];
            case 9:
                return new ScopesResponse[size];
            case 10:
                return new ResolveResponse[size];
            default:
                return new SignInResultResponse[size];
        }
    }
}
