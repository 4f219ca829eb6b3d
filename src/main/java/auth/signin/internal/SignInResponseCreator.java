package auth.signin.internal;

import android.content.Intent;
import android.os.Parcel;

import safeparcel.ParcelReader;

public final class SignInResponseCreator
    implements android.os.Parcelable.Creator
{

    public SignInResponseCreator()
    {
    }

    /**
     * Reads fields until the end offset taken from the header and skips ids it does not know. A
     * missing field keeps its default: version 0 (unlike the no-arg constructor's 2), result 0 and
     * a null intent.
     */
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.validateObjectHeader(parcel);
        int j = 0;
        int k = 0;
        Intent intent = null;
        do
        {
            // Stops at the object's end rather than the parcel's, so data after this object is
            // left unread.
            if(parcel.dataPosition() >= i)
                break;
            int l = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(l))
            {
            default:
                ParcelReader.skipUnknownField(parcel, l);
                break;

            case 1: // '\001'
                j = ParcelReader.readInt(parcel, l);
                break;

            case 2: // '\002'
                k = ParcelReader.readInt(parcel, l);
                break;

            case 3: // '\003'
                intent = ParcelReader.createParcelable(parcel, l, Intent.CREATOR);
                break;
            }
        } while(true);
        ParcelReader.ensureAtEnd(parcel, i);
        return new SignInResponse(j, k, intent);
    }

    public final Object[] newArray(int i)
    {
        return new SignInResponse[i];
    }
}
