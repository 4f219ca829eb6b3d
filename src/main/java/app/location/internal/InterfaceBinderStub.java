/*
 * Binder base class that registers itself under a given interface descriptor and routes incoming
 * transactions. onTransact lets Binder handle codes above LAST_CALL_TRANSACTION, checks the
 * interface token on user codes, and then hands the call to the overridable dispatchTransaction.
 */
package app.location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinderStub extends Binder implements IInterface {
    protected InterfaceBinderStub(String descriptor) {
        // attachInterface makes queryLocalInterface with this descriptor return this object, so
        // callers in the same process get it directly instead of a proxy.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user transaction range are handled by Binder itself.
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException if the caller's interface token differs
            // from this descriptor, so such parcels never reach dispatchTransaction.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // A system code that Binder did not handle also falls through to here.
        return dispatchTransaction(code, data, reply, flags);
    }
}
