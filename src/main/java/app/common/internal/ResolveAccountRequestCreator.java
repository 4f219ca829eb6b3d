/*
 * Rebuilds a ResolveAccountRequest from a safe-parcel encoded Parcel by reading tagged fields up
 * to the object's end. Ids 1 to 4 give the version, the account, the connection type and the
 * sign-in account, and any other id is skipped.
 */
package app.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import safeparcel.ParcelReader;

public final class ResolveAccountRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        int connectionType = 0;
        // Missing fields keep 0 or null. A parcel holding only field 3 set to 5 gives version 0,
        // connection type 5 and no accounts. That version 0 differs from the 2 the public
        // constructor sets.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                // Nested objects are built through each type's own CREATOR, reading inside this
                // field's bounds.
                account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
            } else if (fieldId == 3) {
                connectionType = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                signInAccount = ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ResolveAccountRequest(version, account, connectionType, signInAccount);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ResolveAccountRequest[size];
    }
}
