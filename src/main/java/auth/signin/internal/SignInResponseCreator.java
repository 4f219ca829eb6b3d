/*
 * Rebuilds a SignInResponse from a parcel by reading the version, result code and Intent under ids
 * 1 to 3 until the header's end offset.
 */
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

    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // A parcel without id 2 leaves the result code at 0, which SignInResponse.getStatus treats
        // as success; for example, a parcel that holds only a version gives RESULT_SUCCESS.
        int resultCode = 0;
        Intent intent = null;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header))
            {
            default:
                // Unknown ids are skipped, so a parcel with extra fields still loads.
                ParcelReader.skipUnknownField(parcel, header);
                break;

            case 1: // '\001'
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            case 2: // '\002'
                resultCode = ParcelReader.readInt(parcel, header);
                break;

            case 3: // '\003'
                intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                break;
            }
        } while(true);
        ParcelReader.ensureAtEnd(parcel, end);
        return new SignInResponse(versionCode, resultCode, intent);
    }

    public final Object[] newArray(int size)
    {
        return new SignInResponse[size];
    }
}
