/*
 * Base for client-side binder proxies whose calls return data. transactAndRead sends the request,
 * checks the reply for a remote exception and returns the reply parcel for the caller to read.
 * newRequestParcel starts each request with the interface token.
 */
package ipc.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected ProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    protected final Parcel transactAndRead(int method, Parcel input) throws RemoteException {
        Parcel output = Parcel.obtain();
        try {
            this.binder.transact(method, input, output, 0);
            output.readException();
            // The reply is handed to the caller, who must recycle it.
            return output;
        } catch (RuntimeException e) {
            // On failure the reply is recycled here, since the caller never receives it.
            output.recycle();
            throw e;
        } finally {
            // The request is recycled whether the call succeeds or fails.
            input.recycle();
        }
    }

    protected final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
