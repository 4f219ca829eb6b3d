/*
 * Forwards onLocationChanged to another process by writing the Location into a request parcel and
 * sending it as transaction code 1, the only code LocationListenerStub decodes.
 */
package location;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import ipc.base.ParcelHelper;

import app.location.internal.LocationProxyBase;

public final class LocationListenerProxy extends LocationProxyBase implements ILocationListener
{
	LocationListenerProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.location.ILocationListener");
	}
	
	@Override
	public final void onLocationChanged(Location location)
	{
		Parcel parcel = newRequestParcel();
		ParcelHelper.writeParcelable(parcel, location);
		transactAndRead(1, parcel);
	}
}
