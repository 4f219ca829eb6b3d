/*
 * Immutable snapshot of a wifi status code and a cell status code, plus a wall-clock time in
 * milliseconds and an elapsed-realtime value in nanoseconds. It is written as a safe-parcel object
 * with field ids 1 to 4, and NetworkLocationStatusCreator rebuilds it from the same ids. equals
 * and hashCode both cover all four fields.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.ObjectHelper;
import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class NetworkLocationStatus extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<NetworkLocationStatus> CREATOR = new NetworkLocationStatusCreator();
	public final long elapsedRealtimeNs;
	
	public final long systemTimeMs;
	
	public final int wifiStatus;
	
	public final int cellStatus;
	
	/**
	 * The arguments come in this order: wifi, cell, system milliseconds, then elapsed nanoseconds.
	 * This is not the order in which the fields are declared.
	 */
	NetworkLocationStatus(int wifi, int cell, long systemMs, long elapsedNs)
	{
		wifiStatus = wifi;
		cellStatus = cell;
		systemTimeMs = systemMs;
		elapsedRealtimeNs = elapsedNs;
	}
	
	@Override
	public final boolean equals(Object obj)
	{
		if(obj instanceof NetworkLocationStatus) {
			NetworkLocationStatus other = (NetworkLocationStatus) obj;
			if(wifiStatus == other.wifiStatus && cellStatus == other.cellStatus && systemTimeMs == other.systemTimeMs && elapsedRealtimeNs == other.elapsedRealtimeNs) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final int hashCode()
	{
		// Hashes the same four fields that equals compares, though in a different order, so equal
		// objects still get equal hashes.
		return ObjectHelper.hash(new Object[]{Integer.valueOf(cellStatus), Integer.valueOf(wifiStatus), Long.valueOf(elapsedRealtimeNs), Long.valueOf(systemTimeMs)});
	}
	
	@Override
	public final String toString()
	{
		int wifi = wifiStatus;
		int cell = cellStatus;
		long elapsedNs = elapsedRealtimeNs;
		long systemMs = systemTimeMs;
		StringBuilder builder = new StringBuilder();
		builder.append("NetworkLocationStatus: Wifi status: ");
		builder.append(wifi);
		builder.append(" Cell status: ");
		builder.append(cell);
		builder.append(" elapsed time NS: ");
		builder.append(elapsedNs);
		builder.append(" system time ms: ");
		builder.append(systemMs);
		return builder.toString();
	}
	
	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int start = ParcelWriter.beginObjectHeader(parcel);
		// The ids written here must match the ids NetworkLocationStatusCreator switches on.
		ParcelWriter.writeInt(parcel, 1, wifiStatus);
		ParcelWriter.writeInt(parcel, 2, cellStatus);
		ParcelWriter.writeLong(parcel, 3, systemTimeMs);
		ParcelWriter.writeLong(parcel, 4, elapsedRealtimeNs);
		ParcelWriter.finishObjectHeader(parcel, start);
	}
}
