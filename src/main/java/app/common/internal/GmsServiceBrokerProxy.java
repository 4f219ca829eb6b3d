/*
 * Client-side proxy that turns a getService call into a binder transaction on a remote object. It
 * writes the interface token, the callbacks binder and a request behind a presence flag. It then
 * sends transaction 46 and rethrows any exception the remote side wrote into the reply.
 */
package app.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;


final class GmsServiceBrokerProxy implements ServiceBroker {
    private final IBinder remote;

    GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void getService(ServiceCallbacks callbacks, GetServiceRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            // A leading 1 means a serialized request follows and 0 means the request was null, so
            // the receiver knows whether to parse one.
            if (request != null) {
                data.writeInt(1);
                GetServiceRequestCreator.writeToParcel(request, data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(46, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
