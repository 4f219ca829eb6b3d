/*
 * Parcelable reply to an account-resolution call that holds a version code, a ConnectionResult and
 * a ValidateAccountRequest. ResolveAccountResponseCreator builds it from a parcel, and
 * writeToParcel writes the same three fields under ids 1 to 3. The two getters give the last two
 * fields to code such as SignInCallbacks.onResolveAccount.
 */
package auth.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

import app.common.internal.ValidateAccountRequest;

import app.status.ConnectionResult;

public final class ResolveAccountResponse extends AbstractSafeParcelable
{

    ResolveAccountResponse(int versionCode, ConnectionResult connectionResult, ValidateAccountRequest accountData)
    {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.accountData = accountData;
    }

    public final ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public final ValidateAccountRequest getAccountData() {
        return accountData;
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        // Ids 2 and 3 must stay in step with the switch in ResolveAccountResponseCreator, or the
        // fields would load into the wrong slots or be skipped as unknown.
        ParcelWriter.writeParcelable(parcel, 2, connectionResult, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, accountData, flags, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ResolveAccountResponseCreator();
    final int versionCode;
    private final ConnectionResult connectionResult;
    private final ValidateAccountRequest accountData;
}
