/*
 * Receiving end of ILocationCallback. It decodes incoming transactions and routes them to the
 * callback methods that subclasses implement.
 */
package location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import app.location.internal.InterfaceBinderStub;
import ipc.base.ParcelHelper;

public abstract class LocationCallbackStub extends InterfaceBinderStub implements ILocationCallback
{
	public LocationCallbackStub()
	{
		super("com.google.android.gms.location.ILocationCallback");
	}
	
	/**
	 * Returns the same-process object when the binder's local interface implements
	 * ILocationCallback. Otherwise it returns a LocationCallbackProxy that forwards calls over the
	 * binder.
	 */
	public static ILocationCallback asInterface(IBinder binder)
	{
		IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
		if(localInterface instanceof ILocationCallback) {
			return (ILocationCallback) localInterface;
		}
		return new LocationCallbackProxy(binder);
	}
	
	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
	{
		// Code 1 unparcels a LocationResult and code 2 a LocationAvailability, and both return
		// true. Any other code returns false to report that it was not handled.
		if(code != 1) {
			if(code != 2) {
				return false;
			}
			onLocationAvailability(ParcelHelper.readParcelable(data, LocationAvailability.CREATOR));
		} else {
			onLocationResult(ParcelHelper.readParcelable(data, LocationResult.CREATOR));
		}
		return true;
	}
}
