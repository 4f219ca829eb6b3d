package auth.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

import app.common.internal.ValidateAccountRequest;

import app.status.ConnectionResult;

/**
 * Service reply to account resolution. Both getters return null when the field was missing from
 * the parcel.
 */
public final class ResolveAccountResponse extends AbstractSafeParcelable
{

    ResolveAccountResponse(int i, ConnectionResult connectionresult, ValidateAccountRequest validateaccountrequest)
    {
        versionCode = i;
        connectionResult = connectionresult;
        accountData = validateaccountrequest;
    }

    public final ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public final ValidateAccountRequest getAccountData() {
        return accountData;
    }

    /**
     * Field ids 1 to 3 must stay in step with ResolveAccountResponseCreator, which maps them back
     * to version, connection result and account data.
     */
    public final void writeToParcel(Parcel parcel, int i)
    {
        int j = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeParcelable(parcel, 2, connectionResult, i, false);
        ParcelWriter.writeParcelable(parcel, 3, accountData, i, false);
        ParcelWriter.finishObjectHeader(parcel, j);
    }

    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ResolveAccountResponseCreator();
    final int versionCode;
    private final ConnectionResult connectionResult;
    private final ValidateAccountRequest accountData;
}
