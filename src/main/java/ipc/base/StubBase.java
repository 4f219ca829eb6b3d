/*
 * Base for binder stubs. The constructor attaches this object under its descriptor so that local
 * lookups return it. onTransact checks each incoming call before passing it to handleTransaction,
 * which subclasses override.
 */
package ipc.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class StubBase extends Binder implements IInterface {
    protected StubBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    protected boolean handleTransaction(int method, Parcel request, Parcel reply, int flags) throws RemoteException {
        // The default reports every code as unhandled.
        return false;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int method, Parcel request, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions; Binder answers those it
        // knows, and the rest still reach handleTransaction.
        if (method > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(method, request, reply, flags)) {
                return true;
            }
        } else {
            // Application codes must carry the matching interface token, otherwise
            // enforceInterface throws before any dispatch.
            request.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(method, request, reply, flags);
    }
}
