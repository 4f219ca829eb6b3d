// Stand-in for Play services' service broker (IGmsServiceBroker), the binder that a client gets
// when it binds Play services. Play services is a host these machines lack: this answers the
// get-service call (transaction 46) with the binder registered for the requested service id.
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;

import ipc.base.ParcelHelper;
import safeparcel.ParcelReader;

public class GmsServiceBroker extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsServiceBroker";

    private final SparseArray<IBinder> services = new SparseArray<>();

    /** Hands out service for getService calls asking for serviceId. */
    public void register(int serviceId, IBinder service) {
        services.put(serviceId, service);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 46) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        IBinder callbacks = data.readStrongBinder();
        int serviceId = data.readInt() != 0 ? readServiceId(data) : 0;
        reply.writeNoException();
        IBinder service = services.get(serviceId);
        // IGmsCallbacks.onPostInitComplete: status (0, or 16 for a service not offered here), binder, no extras.
        Parcel call = Parcel.obtain();
        Parcel answer = Parcel.obtain();
        try {
            call.writeInterfaceToken("com.google.android.gms.common.internal.IGmsCallbacks");
            call.writeInt(service != null ? 0 : 16);
            call.writeStrongBinder(service);
            ParcelHelper.writeParcelable(call, null);
            callbacks.transact(1, call, answer, 0);
            answer.readException();
        } finally {
            answer.recycle();
            call.recycle();
        }
        return true;
    }

    /** Field 2 of the GetServiceRequest parcel: the id of the service asked for. */
    private static int readServiceId(Parcel data) {
        int end = ParcelReader.validateObjectHeader(data);
        int serviceId = 0;
        while (data.dataPosition() < end) {
            int header = ParcelReader.readHeader(data);
            if (ParcelReader.getFieldId(header) == 2) {
                serviceId = ParcelReader.readInt(data, header);
            } else {
                ParcelReader.skipUnknownField(data, header);
            }
        }
        return serviceId;
    }
}
