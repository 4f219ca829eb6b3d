/*
 * Local binder endpoint for orientation listeners, registered under the IDeviceOrientationListener
 * descriptor passed to the base class.
 */
package location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.location.internal.InterfaceBinderStub;

public class DeviceOrientationListenerStub extends InterfaceBinderStub implements DeviceOrientationListener
{
	/**
	 * Returns the same-process object when the binder's local interface implements
	 * DeviceOrientationListener. Otherwise it wraps the binder in a
	 * DeviceOrientationListenerProxy.
	 */
	public static DeviceOrientationListener asInterface(IBinder binder)
	{
		IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
		if(localInterface instanceof DeviceOrientationListener) {
			return (DeviceOrientationListener) localInterface;
		}
		return new DeviceOrientationListenerProxy(binder);
	}
	
	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
	{
		throw null;
	}
	
	protected DeviceOrientationListenerStub()
	{
		super("com.google.android.gms.location.IDeviceOrientationListener");
	}
}
