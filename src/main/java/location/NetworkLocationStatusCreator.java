/*
 * Rebuilds a NetworkLocationStatus from a safe-parcel stream, reading tagged fields up to the end
 * offset taken from the header.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class NetworkLocationStatusCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int end = ParcelReader.validateObjectHeader(parcel);
		// A missing field falls back to -1 for either timestamp and to 1 for either status code.
		long systemMs = -1L;
		long elapsedNs = -1L;
		int wifi = 1;
		int cell = 1;
		while(end > parcel.dataPosition()) {
			int header = ParcelReader.readHeader(parcel);
			// Id 1 is wifi, 2 is cell, 3 is system time and 4 is elapsed time. Unknown ids are
			// skipped.
			switch(ParcelReader.getFieldId(header)) {
			case 4: 
				elapsedNs = ParcelReader.readLong(parcel, header);
				break;
			case 3: 
				systemMs = ParcelReader.readLong(parcel, header);
				break;
			case 2: 
				cell = ParcelReader.readInt(parcel, header);
				break;
			case 1: 
				wifi = ParcelReader.readInt(parcel, header);
				break;
			default: 
				ParcelReader.skipUnknownField(parcel, header);
				break;
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		// Passed in constructor order: wifi, cell, system milliseconds, elapsed nanoseconds.
		return new NetworkLocationStatus(wifi, cell, systemMs, elapsedNs);
	}
	
	@Override
	public final Object[] newArray(int size)
	{
		return new NetworkLocationStatus[size];
	}
}
