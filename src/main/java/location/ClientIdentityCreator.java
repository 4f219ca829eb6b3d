package location;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/**
 * Reads a ClientIdentity from safe-parcel string fields 1, 2 and 5.
 */
public final class ClientIdentityCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int end = ParcelReader.validateObjectHeader(parcel);
		// Every field that is absent from the parcel stays the empty string rather than null.
		String stringField5 = "";
		String stringField1 = stringField5;
		String stringField2 = stringField5;
		while(end > parcel.dataPosition()) {
			int header = ParcelReader.readHeader(parcel);
			switch(ParcelReader.getFieldId(header)) {
			case 2: 
				stringField2 = ParcelReader.createString(parcel, header);
				break;
			case 1: 
				stringField1 = ParcelReader.createString(parcel, header);
				break;
			case 5: 
				stringField5 = ParcelReader.createString(parcel, header);
				break;
			default: 
				ParcelReader.skipUnknownField(parcel, header);
			}
			
		}
		ParcelReader.ensureAtEnd(parcel, end);
		// Constructor order is field 5, then 1, then 2, not field-id order.
		return new ClientIdentity(stringField5, stringField1, stringField2);
	}
	
	@Override
	public final Object[] newArray(int size)
	{
		return new ClientIdentity[size];
	}
}
