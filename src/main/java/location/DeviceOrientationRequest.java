/*
 * Holds the parameters of a device orientation subscription and writes them as a safe-parcel
 * object. The public constructor sets the defaults: magnetometer on, a 50 ms sampling period, a
 * zero angle threshold, Long.MAX_VALUE expiration and Integer.MAX_VALUE updates. toString treats
 * the last two as "no expiry" and "no limit" and omits them. DeviceOrientationRequestCreator
 * starts from the same values, so a round trip keeps every field.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import app.common.internal.ObjectHelper;
import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class DeviceOrientationRequest extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new DeviceOrientationRequestCreator();
	
	float smallestAngleChangeRadians;
	
	/**
	 * Compared against SystemClock.elapsedRealtime() in toString, so it is read as a deadline on
	 * that clock. Long.MAX_VALUE means there is no deadline.
	 */
	long expirationTimeMs;
	
	/**
	 * Integer.MAX_VALUE stands for no limit and is left out of toString.
	 */
	int numUpdates;
	
	long minimumSamplingPeriodMs;
	
	boolean shouldUseMag;
	
	public DeviceOrientationRequest()
	{
		this(true, 50L, 0.0F, Long.MAX_VALUE, Integer.MAX_VALUE);
	}
	
	DeviceOrientationRequest(boolean useMag, long samplingPeriodMs, float angleChangeRadians, long expirationMs, int updates)
	{
		shouldUseMag = useMag;
		minimumSamplingPeriodMs = samplingPeriodMs;
		smallestAngleChangeRadians = angleChangeRadians;
		expirationTimeMs = expirationMs;
		numUpdates = updates;
	}
	
	@Override
	public final boolean equals(Object obj)
	{
		if(this == obj) {
			return true;
		}
		if(!(obj instanceof DeviceOrientationRequest)) {
			return false;
		}
		DeviceOrientationRequest other = (DeviceOrientationRequest) obj;
		// Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
		// how the boxed Float in hashCode compares, so equal objects hash alike.
		return shouldUseMag == other.shouldUseMag && minimumSamplingPeriodMs == other.minimumSamplingPeriodMs && Float.compare(smallestAngleChangeRadians, other.smallestAngleChangeRadians) == 0 && expirationTimeMs == other.expirationTimeMs && numUpdates == other.numUpdates;
	}
	
	@Override
	public final int hashCode()
	{
		return ObjectHelper.hash(new Object[]
			{
				Boolean.valueOf(shouldUseMag),
				Long.valueOf(minimumSamplingPeriodMs),
				Float.valueOf(smallestAngleChangeRadians),
				Long.valueOf(expirationTimeMs),
				Integer.valueOf(numUpdates)
			});
	}
	
	@Override
	public final String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("DeviceOrientationRequest[mShouldUseMag=");
		builder.append(shouldUseMag);
		builder.append(" mMinimumSamplingPeriodMs=");
		builder.append(minimumSamplingPeriodMs);
		builder.append(" mSmallestAngleChangeRadians=");
		builder.append(smallestAngleChangeRadians);
		long expiration = expirationTimeMs;
		// Prints the time left until the deadline. For example, an expiration of 10000 with
		// elapsedRealtime at 4000 prints expireIn=6000ms; a past deadline prints a negative
		// number.
		if(expiration != Long.MAX_VALUE) {
			long now = SystemClock.elapsedRealtime();
			builder.append(" expireIn=");
			builder.append(expiration - now);
			builder.append("ms");
		}
		if(numUpdates != Integer.MAX_VALUE) {
			builder.append(" num=");
			builder.append(numUpdates);
		}
		builder.append(']');
		return builder.toString();
	}
	
	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		// Ids 1 to 5 must match the ids DeviceOrientationRequestCreator switches on. Changing only
		// one side breaks the round trip.
		int start = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeBoolean(parcel, 1, shouldUseMag);
		ParcelWriter.writeLong(parcel, 2, minimumSamplingPeriodMs);
		ParcelWriter.writeFloat(parcel, 3, smallestAngleChangeRadians);
		ParcelWriter.writeLong(parcel, 4, expirationTimeMs);
		ParcelWriter.writeInt(parcel, 5, numUpdates);
		ParcelWriter.finishObjectHeader(parcel, start);
	}
}
