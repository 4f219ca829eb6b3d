/*
 * Receives binder transactions and dispatches each one by code to the ServiceCallbacks method a
 * subclass implements. Code 1 carries a status, a binder and a Bundle, code 2 a status and a
 * Bundle, and code 3 a status, a binder and a ServiceRequest. Each branch reads its arguments in
 * the order the sender wrote them, checks that no data is left, calls its handler and then writes
 * a reply with no exception.
 */
package app.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import ipc.base.StubBase;
import ipc.base.ParcelHelper;

public abstract class GmsCallbacksStub extends StubBase implements ServiceCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            int statusCode = data.readInt();
            IBinder binder = data.readStrongBinder();
            Bundle bundle = ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onPostInitComplete(statusCode, binder, bundle);
        } else if (code == 2) {
            int statusCode = data.readInt();
            Bundle bundle = ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onAccountValidationComplete(statusCode, bundle);
        } else if (code != 3) {
            return false;
        } else {
            int statusCode = data.readInt();
            IBinder binder = data.readStrongBinder();
            ServiceRequest serviceRequest = ParcelHelper.readParcelable(data, ServiceRequest.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onPostInitCompleteWithConnectionInfo(statusCode, binder, serviceRequest);
        }
        // Written only after the handler returns, so an exception thrown by a handler skips the
        // reply.
        reply.writeNoException();
        return true;
    }
}
