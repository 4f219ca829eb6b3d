/*
 * Rebuilds an AccountRequest from a parcel by reading tagged fields up to the end offset given by
 * the object header, then passes them to the package-private constructor.
 */
package auth.signin.internal;

import android.os.Parcel;

import safeparcel.ParcelReader;

import app.common.internal.ResolveAccountRequest;

public final class AccountRequestCreator
    implements android.os.Parcelable.Creator
{

    public AccountRequestCreator()
    {
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateObjectHeader(parcel);
        ResolveAccountRequest request = null;
        // A field missing from the parcel keeps its default, so a missing request stays null and a
        // missing version stays 0.
        int versionCode = 0;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header))
            {
            default:
                // Unknown ids go to skipUnknownField instead of failing the read, so a parcel with
                // extra fields still loads.
                ParcelReader.skipUnknownField(parcel, header);
                break;

            case 1: // '\001'
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            case 2: // '\002'
                request = ParcelReader.createParcelable(parcel, header, ResolveAccountRequest.CREATOR);
                break;
            }
        } while(true);
        ParcelReader.ensureAtEnd(parcel, end);
        return new AccountRequest(versionCode, request);
    }

    public final Object[] newArray(int size)
    {
        return new AccountRequest[size];
    }
}
