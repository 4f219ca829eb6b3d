/*
 * Receiving side of the binder protocol: onTransact checks the interface token on application call
 * codes and routes them to onInternalTransact, which subclasses override to decode their own
 * codes.
 */
package inappreview.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Local binder base for callbacks. It registers itself under the given descriptor, so local
 * queries return this object.
 */
public class CallbackBinderBase extends Binder implements IInterface {
	protected CallbackBinderBase(String descriptor) {
		this.attachInterface(this, descriptor);
	}
	
	@Override
	public final IBinder asBinder() {
		return this;
	}
	
	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Codes above LAST_CALL_TRANSACTION are system transactions such as interface queries; the
		// platform Binder tries them first, and only unhandled ones fall through.
		if (code > IBinder.LAST_CALL_TRANSACTION) {
			if (super.onTransact(code, data, reply, flags)) {
				return true;
			}
		} else {
			// enforceInterface throws if the caller's token differs from this descriptor, so
			// mismatched requests never reach the subclass.
			data.enforceInterface(this.getInterfaceDescriptor());
		}
		return this.onInternalTransact(code, data, reply, flags);
	}
	
	protected boolean onInternalTransact(int code, Parcel data, Parcel reply, int flags) {
		throw null;
	}
}
