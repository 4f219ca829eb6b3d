package location;

import android.os.IBinder;

import app.location.internal.LocationProxyBase;

/**
 * Remote side of ILocationListener, bound to the ILocationListener descriptor.
 */
public final class LocationListenerProxy extends LocationProxyBase implements ILocationListener
{
	LocationListenerProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.location.ILocationListener");
	}
}
