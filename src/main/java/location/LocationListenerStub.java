/*
 * Receiving end of ILocationListener, registered under its descriptor; subclasses implement
 * onLocationChanged.
 */
package location;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.location.internal.InterfaceBinderStub;
import ipc.base.ParcelHelper;

public abstract class LocationListenerStub extends InterfaceBinderStub implements ILocationListener
{
	/**
	 * Prefers the same-process implementation and falls back to a LocationListenerProxy when the
	 * binder's local interface is not an ILocationListener.
	 */
	public static ILocationListener asInterface(IBinder binder)
	{
		IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
		if(localInterface instanceof ILocationListener) {
			return (ILocationListener) localInterface;
		}
		return new LocationListenerProxy(binder);
	}
	
	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
	{
		// Code 1 unparcels a Location, passes it on and returns true. Every other code returns
		// false.
		if(code == 1) {
			onLocationChanged(ParcelHelper.readParcelable(data, Location.CREATOR));
			return true;
		}
		return false;
	}
	
	protected LocationListenerStub()
	{
		super("com.google.android.gms.location.ILocationListener");
	}
}
