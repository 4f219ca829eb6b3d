/*
 * Binder wrapper for a remote orientation listener, tagged with the IDeviceOrientationListener
 * descriptor; it adds no calls of its own.
 */
package location;

import android.os.IBinder;

import app.location.internal.LocationProxyBase;

public final class DeviceOrientationListenerProxy extends LocationProxyBase implements DeviceOrientationListener
{
	DeviceOrientationListenerProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.location.IDeviceOrientationListener");
	}
}
