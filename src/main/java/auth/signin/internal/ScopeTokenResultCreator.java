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
        int i = ParcelReader.validateObjectHeader(parcel);
        ArrayList<String> arraylist = null;
        String s = null;
        do
        {
            if(parcel.dataPosition() >= i)
                break;
            int j = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(j))
            {
            default:
                ParcelReader.skipUnknownField(parcel, j);
                break;

            case 1: // '\001'
                arraylist = ParcelReader.createStringList(parcel, j);
                break;

            case 2: // '\002'
                s = ParcelReader.createString(parcel, j);
                break;
            }
        } while(true);
        ParcelReader.ensureAtEnd(parcel, i);
        return new ScopeTokenResult(arraylist, s);
    }

    public final Object[] newArray(int i)
    {
        return new ScopeTokenResult[i];
    }
}
