/*
 * Rebuilds a ValidateAccountRequest from a safe-parcel encoded Parcel by reading tagged fields up
 * to the object's end. Ids 1 to 5 give the version, the accessor binder, the connection result and
 * two flags, and any other id is skipped.
 */
package app.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.status.ConnectionResult;
import safeparcel.ParcelReader;

public final class ValidateAccountRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int version = 0;
        IBinder accountAccessor = null;
        ConnectionResult connectionResult = null;
        boolean hasConsent = false;
        boolean hasResolution = false;
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields may come in any order. A missing field keeps its default, so a parcel without
        // field 3 gives a request whose connection result is null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                // The binder is kept as it is; turning it into an AccountAccessor happens later in
                // ValidateAccountRequest.getAccountAccessor.
                accountAccessor = ParcelReader.readIBinder(parcel, header);
            } else if (fieldId == 3) {
                // The nested result is built by ConnectionResult.CREATOR within this field's
                // bounds.
                connectionResult = ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
            } else if (fieldId == 4) {
                hasConsent = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 5) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                hasResolution = ParcelReader.readBoolean(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in the constructor's order, with hasConsent before hasResolution,
        // matching ids 4 and 5.
        return new ValidateAccountRequest(version, accountAccessor, connectionResult, hasConsent, hasResolution);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ValidateAccountRequest[size];
    }
}
