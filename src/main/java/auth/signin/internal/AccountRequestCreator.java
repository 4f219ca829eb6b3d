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

    /**
     * Reads fields until the header's end offset and skips unknown ids. A missing field leaves
     * version 0 or a null request, and the object is still built. A repeated id keeps the last
     * value.
     */
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.validateObjectHeader(parcel);
        ResolveAccountRequest resolveaccountrequest = null;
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
                resolveaccountrequest = ParcelReader.createParcelable(parcel, k, ResolveAccountRequest.CREATOR);
                break;
            }
        } while(true);
        ParcelReader.ensureAtEnd(parcel, i);
        return new AccountRequest(j, resolveaccountrequest);
    }

    public final Object[] newArray(int i)
    {
        return new AccountRequest[i];
    }
}
