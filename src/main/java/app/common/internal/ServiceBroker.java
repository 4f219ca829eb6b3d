/*
 * Binder interface with one remote call that requests a service and reports back through
 * ServiceCallbacks.
 */
package app.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceBroker extends IInterface {
    void getService(ServiceCallbacks callbacks, GetServiceRequest request) throws RemoteException;
}
