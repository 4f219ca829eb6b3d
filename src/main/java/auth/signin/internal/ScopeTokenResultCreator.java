/*
 * Rebuilds a ScopeTokenResult from a parcel by reading the scope list under id 1 and the token
 * under id 2, within the bounds set by the object header.
 */
package auth.signin.internal;

import android.os.Parcel;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class ScopeTokenResultCreator
    implements android.os.Parcelable.Creator
{

    public ScopeTokenResultCreator()
    {
    }

    /**
     * Reads fields until the header's end offset and skips unknown ids. An absent field stays
     * null, and a null token makes the result report Status.RESULT_INTERNAL_ERROR.
     */
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateObjectHeader(parcel);
        // This list object is handed to ScopeTokenResult as it is, so the result holds the same
        // list that was read here.
        ArrayList<String> scopes = null;
        String token = null;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header))
            {
            default:
                ParcelReader.skipUnknownField(parcel, header);
                break;

            case 1: // '\001'
                scopes = ParcelReader.createStringList(parcel, header);
                break;

            case 2: // '\002'
                // If an id appears more than once, the last value read wins, because each case
                // overwrites its local variable.
                token = ParcelReader.createString(parcel, header);
                break;
            }
        } while(true);
        ParcelReader.ensureAtEnd(parcel, end);
        return new ScopeTokenResult(scopes, token);
    }

    public final Object[] newArray(int size)
    {
        return new ScopeTokenResult[size];
    }
}
