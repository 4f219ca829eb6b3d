package location;

import android.os.IBinder;

import app.location.internal.LocationProxyBase;

/**
 * Remote side of LocationCallback2, bound to the ILocationCallback descriptor.
 */
public final class LocationCallbackProxy extends LocationProxyBase implements LocationCallback2
{
	LocationCallbackProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.location.ILocationCallback");
	}
}
