package app.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with one call taking a callback and a GetServiceRequest.
 */
public interface ServiceCallbacks2 extends IInterface {
    void deliverResult(ServiceCallbacks request, GetServiceRequest privatecode) throws RemoteException;
}
