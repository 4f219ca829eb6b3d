/*
 * Rebuilds a ResolveAccountResponse from a parcel. It reads the object header to get the end
 * offset, then loops over tagged fields until the read position reaches that offset, choosing what
 * to do by each field id. Whatever it has read is passed to the package-private constructor.
 */
package auth.signin.internal;

import android.os.Parcel;

import safeparcel.ParcelReader;

import app.common.internal.ValidateAccountRequest;

import app.status.ConnectionResult;

public final class ResolveAccountResponseCreator
    implements android.os.Parcelable.Creator
{

    public ResolveAccountResponseCreator()
    {
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateObjectHeader(parcel);
        // These are the values used for fields the sender left out: both objects stay null and the
        // version stays 0.
        ConnectionResult connectionResult = null;
        ValidateAccountRequest accountData = null;
        int versionCode = 0;
        do
        {
            // The header's end offset, not the parcel's total size, bounds the loop, so the loop
            // stops at that offset even if more data follows this object.
            if(parcel.dataPosition() >= end)
                break;
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header))
            {
            default:
                ParcelReader.skipUnknownField(parcel, header);
                break;

            case 1: // '\001'
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            case 2: // '\002'
                connectionResult = ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                break;

            case 3: // '\003'
                accountData = ParcelReader.createParcelable(parcel, header, ValidateAccountRequest.CREATOR);
                break;
            }
        } while(true);
        ParcelReader.ensureAtEnd(parcel, end);
        return new ResolveAccountResponse(versionCode, connectionResult, accountData);
    }

    public final Object[] newArray(int size)
    {
        return new ResolveAccountResponse[size];
    }
}
