/*
 * Checks the binder the broker handed back and, if it fits, connects the client. handleSuccess
 * accepts the binder only when its interface descriptor equals the client's and the client is in
 * state 2 or 3. It then stores the service, clears the stored result and tells the state
 * callbacks. onComplete passes a result first to the result listener and then to the client.
 */
package app.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import app.status.ConnectionResult;

/**
 * The broker's answer to getRemoteService: on status 0 the binder must be the client's service,
 * which connects the client (state 4); any failure reaches the client's result listener.
 */
final class ConnectionResultTask extends CallbackResultTask {
    private final IBinder binder;

    ConnectionResultTask(ServiceConnectionBase client, int statusCode, IBinder binder, Bundle extras) {
        super(client, statusCode, extras);
        this.binder = binder;
    }

    @Override
    protected boolean handleSuccess() {
        try {
            // A dead remote process makes this throw RemoteException, and a null binder throws
            // NullPointerException; both are caught below and give false.
            String descriptor = binder.getInterfaceDescriptor();
            if (!client.getServiceDescriptor().equals(descriptor)) {
                Log.w("GmsClient", "service descriptor mismatch: " + client.getServiceDescriptor() + " vs. " + descriptor);
                return false;
            }
        } catch (RemoteException | NullPointerException e) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
        IInterface service = client.createServiceInterface(binder);
        // The || tries state 2 first and then 3, so state 4 is reached from either; in any other
        // state the service is not stored and false is returned.
        if (service == null || !(ServiceConnectionBase.setStateIfMatch(client, 2, 4, service) || ServiceConnectionBase.setStateIfMatch(client, 3, 4, service))) {
            return false;
        }
        // With the result cleared, a later fail() in ConnectionHandler finds null and reports code
        // 8 instead of an old failure.
        ServiceConnectionBase.setConnectionResult(client, null);
        ServiceConnectionBase.ConnectionCallbacks callbacks = ServiceConnectionBase.getStateCallbacks(client);
        if (callbacks != null) {
            callbacks.onConnectionConnected(null);
        }
        return true;
    }

    @Override
    protected void onComplete(ConnectionResult result) {
        ServiceConnectionBase.ResultListener listener = ServiceConnectionBase.getResultListener(client);
        if (listener != null) {
            listener.onResolved(result);
        }
        // The listener hears the result before the client's own hook does.
        client.onConnectionResolved(result);
    }
}
