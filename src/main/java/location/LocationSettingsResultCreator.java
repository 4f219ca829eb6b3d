/*
 * Reads a LocationSettingsResult from a safe-parcel stream. Field 1 is a Status, field 2 is a
 * LocationSettingsStates, and other ids are skipped.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import safeparcel.ParcelReader;

public final class LocationSettingsResultCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int end = ParcelReader.validateObjectHeader(parcel);
		// Both start as null, so either one reaches the LocationSettingsResult constructor as null
		// when its field is absent from the parcel.
		Status status = null;
		LocationSettingsStates states = null;
		while(end > parcel.dataPosition()) {
			int header = ParcelReader.readHeader(parcel);
			switch(ParcelReader.getFieldId(header)) {
			case 1: 
				status = ParcelReader.createParcelable(parcel, header, Status.CREATOR);
				break;
			case 2: 
				states = ParcelReader.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
				break;
			default: 
				ParcelReader.skipUnknownField(parcel, header);
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return new LocationSettingsResult(status, states);
	}
	
	@Override
	public final Object[] newArray(int size)
	{
		return new LocationSettingsResult[size];
	}
}
