/*
 * Sends ILocationCallback events to another process by writing each argument into a request parcel
 * and sending it as a transaction.
 */
package location;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import ipc.base.ParcelHelper;

import app.location.internal.LocationProxyBase;

/**
 * Remote side of ILocationCallback, bound to the ILocationCallback descriptor.
 */
public final class LocationCallbackProxy extends LocationProxyBase implements ILocationCallback
{
	LocationCallbackProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.location.ILocationCallback");
	}
	
	@Override
	public final void onLocationResult(LocationResult result)
	{
		// Transaction code 1 carries a LocationResult and code 2 carries a LocationAvailability.
		// These codes must match the ones LocationCallbackStub dispatches on.
		Parcel parcel = newRequestParcel();
		ParcelHelper.writeParcelable(parcel, result);
		transactAndRead(1, parcel);
	}
	
	@Override
	public final void onLocationAvailability(LocationAvailability availability)
	{
		Parcel parcel = newRequestParcel();
		ParcelHelper.writeParcelable(parcel, availability);
		transactAndRead(2, parcel);
	}
}
