/*
 * Rebuilds a ClientIdentity from a safe-parcel stream by reading tagged fields until the end
 * offset taken from the object header.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int end = ParcelReader.validateObjectHeader(parcel);
		// Fields absent from the parcel keep these initial values when the constructor is called.
		String packageName = "";
		String clientId = "";
		String attributionTag = "";
		while(end > parcel.dataPosition()) {
			int header = ParcelReader.readHeader(parcel);
			// Field 1 fills clientId, 2 fills attributionTag and 5 fills packageName. Any other id
			// is skipped rather than rejected.
			switch(ParcelReader.getFieldId(header)) {
			case 2: 
				attributionTag = ParcelReader.createString(parcel, header);
				break;
			case 1: 
				clientId = ParcelReader.createString(parcel, header);
				break;
			case 5: 
				packageName = ParcelReader.createString(parcel, header);
				break;
			default: 
				ParcelReader.skipUnknownField(parcel, header);
			}
			
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return new ClientIdentity(packageName, clientId, attributionTag);
	}
	
	@Override
	public final Object[] newArray(int size)
	{
		return new ClientIdentity[size];
	}
}
