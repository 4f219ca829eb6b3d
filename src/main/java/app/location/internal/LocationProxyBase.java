/*
 * Base for client-side binder proxies whose calls return nothing. newRequestParcel starts a
 * request with the interface token, and transactAndRead sends it, checks the reply for a remote
 * exception and recycles both parcels. The reply's contents are discarded.
 */
package app.location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class LocationProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected LocationProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    protected final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    protected final void transactAndRead(int method, Parcel parcel) {
        try {
            Parcel output = Parcel.obtain();
            try {
                // Flag 0 makes the call wait for the reply instead of being one-way.
                this.binder.transact(method, parcel, output, 0);
                // Rethrows an exception that the remote side wrote into the reply.
                output.readException();
            } finally {
                // The request parcel is recycled here, so callers must not touch it after this
                // call.
                parcel.recycle();
                output.recycle();
            }
        } catch (Throwable th) {
            // RemoteException and other checked throwables pass out unchanged, even though the
            // method does not declare them.
            throw rethrow(th);
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    // Rethrows any throwable unchanged without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
