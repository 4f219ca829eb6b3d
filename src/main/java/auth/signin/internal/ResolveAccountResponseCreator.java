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

    /**
     * Walks fields until the header's end offset and skips ids other than 1 to 3. A repeated id
     * keeps the last value read. A missing field leaves version 0 or a null object, and the
     * response is still built.
     */
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.validateObjectHeader(parcel);
        ConnectionResult connectionresult = null;
        ValidateAccountRequest validateaccountrequest = null;
        int j = 0;
        do
        {
            if(parcel.dataPosition() >= i)
                break;
            int k = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(k))
            {
            default:
                ParcelReader.skipUnknownField(parcel, k);
                break;

            case 1: // '\001'
                j = ParcelReader.readInt(parcel, k);
                break;

            case 2: // '\002'
                connectionresult = ParcelReader.createParcelable(parcel, k, ConnectionResult.CREATOR);
                break;

            case 3: // '\003'
                validateaccountrequest = ParcelReader.createParcelable(parcel, k, ValidateAccountRequest.CREATOR);
                break;
            }
        } while(true);
        ParcelReader.ensureAtEnd(parcel, i);
        return new ResolveAccountResponse(j, connectionresult, validateaccountrequest);
    }

    public final Object[] newArray(int i)
    {
        return new ResolveAccountResponse[i];
    }
}
