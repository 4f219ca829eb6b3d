/*
 * Client-side base for calling a remote binder: subclasses get a parcel already stamped with the
 * interface descriptor, fill it, and send it with transact as a one-way call.
 */
package inappreview.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AbstractReviewServiceProxy implements IInterface {
	private final IBinder binder;
	private final String descriptor;
	
	protected AbstractReviewServiceProxy(IBinder binder, String descriptor) {
		this.binder = binder;
		this.descriptor = descriptor;
	}
	
	protected final Parcel newRequestParcel() {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(descriptor);
		return parcel;
	}
	
	protected final void transact(int code, Parcel parcel) throws RemoteException {
		try {
			// FLAG_ONEWAY with a null reply returns without waiting for the remote side; finally
			// recycles the request parcel even when transact throws, so callers must not touch it
			// afterwards.
			binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
		} finally {
			parcel.recycle();
		}
	}
	
	@Override
	public final IBinder asBinder() {
		return binder;
	}
}
