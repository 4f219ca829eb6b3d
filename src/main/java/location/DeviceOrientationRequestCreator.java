/*
 * Reads a DeviceOrientationRequest back from a safe-parcel stream, using the field ids that
 * DeviceOrientationRequest.writeToParcel writes.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class DeviceOrientationRequestCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int end = ParcelReader.validateObjectHeader(parcel);
		// These match the public DeviceOrientationRequest defaults, so a parcel that lacks a field
		// gives the same value a new request would have.
		long samplingPeriodMs = 50L;
		long expirationMs = Long.MAX_VALUE;
		boolean useMag = true;
		float angleChangeRadians = 0.0F;
		int updates = Integer.MAX_VALUE;
		while(end > parcel.dataPosition()) {
			int header = ParcelReader.readHeader(parcel);
			// Ids 1 to 5 are the magnetometer flag, sampling period, angle change, expiration and
			// update count. Any other id is skipped.
			switch(ParcelReader.getFieldId(header)) {
			case 5: 
				updates = ParcelReader.readInt(parcel, header);
				break;
			case 4: 
				expirationMs = ParcelReader.readLong(parcel, header);
				break;
			case 3: 
				angleChangeRadians = ParcelReader.readFloat(parcel, header);
				break;
			case 2: 
				samplingPeriodMs = ParcelReader.readLong(parcel, header);
				break;
			case 1: 
				useMag = ParcelReader.readBoolean(parcel, header);
				break;
			default: 
				ParcelReader.skipUnknownField(parcel, header);
				break;
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		// The arguments follow the package-private constructor's order, which differs from the
		// field id order.
		return new DeviceOrientationRequest(useMag, samplingPeriodMs, angleChangeRadians, expirationMs, updates);
	}
	
	@Override
	public final Object[] newArray(int size)
	{
		return new DeviceOrientationRequest[size];
	}
}
