/*
 * Safe-parcel value that pairs a connection result with a binder for an account accessor and two
 * flags. The binder is stored raw and only wrapped as an AccountAccessor when getAccountAccessor
 * is called. equals compares only the connection result and the wrapped accessors, ignoring the
 * version and both flags. writeToParcel stores all five values under field ids 1 to 5, which
 * ValidateAccountRequestCreator reads back.
 */
package app.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.status.ConnectionResult;
import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class ValidateAccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ValidateAccountRequest> CREATOR = new ValidateAccountRequestCreator();
    final int version;
    final IBinder accountAccessor;
    private final ConnectionResult connectionResult;
    private final boolean hasConsent;
    private final boolean hasResolution;

    ValidateAccountRequest(int version, IBinder accountAccessor, ConnectionResult connectionResult, boolean hasConsent, boolean hasResolution) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.hasConsent = hasConsent;
        this.hasResolution = hasResolution;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public final AccountAccessor getAccountAccessor() {
        IBinder iBinder = this.accountAccessor;
        // A missing binder gives null instead of a wrapper, so callers must check before using the
        // result.
        if (iBinder == null) {
            return null;
        }
        return AccountAccessor.Stub.asInterface(iBinder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateAccountRequest)) {
            return false;
        }
        ValidateAccountRequest validateAccountRequest = (ValidateAccountRequest) obj;
        // Because the version, hasConsent and hasResolution are left out, two requests that differ
        // only in those fields count as equal. The accessors are compared through their wrappers
        // from getAccountAccessor, not as raw binders.
        return this.connectionResult.equals(validateAccountRequest.connectionResult) && ObjectHelper.equal(getAccountAccessor(), validateAccountRequest.getAccountAccessor());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        // The binder is written raw as field 2, so the receiving side gets the binder itself and
        // wraps it again through getAccountAccessor.
        ParcelWriter.writeIBinder(parcel, 2, this.accountAccessor, false);
        ParcelWriter.writeParcelable(parcel, 3, this.connectionResult, flags, false);
        ParcelWriter.writeBoolean(parcel, 4, this.hasConsent);
        ParcelWriter.writeBoolean(parcel, 5, this.hasResolution);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
