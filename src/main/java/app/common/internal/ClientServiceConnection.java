/*
 * Receives Android service binding callbacks for one ServiceConnectionBase client and turns them
 * into state on that client. On connect it installs a service broker under the client's broker
 * lock and then reports progress. On disconnect it clears the broker under the same lock and posts
 * a message to the client's handler. Each report carries this connection's serviceId.
 */
package app.common.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ClientServiceConnection implements ServiceConnection {
    final ServiceConnectionBase client;
    private final int serviceId;

    public ClientServiceConnection(ServiceConnectionBase client, int serviceId) {
        this.client = client;
        this.serviceId = serviceId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null binder gives no service to talk to, so status message 16 is sent to the client
        // and no broker is set.
        if (iBinder == null) {
            ServiceConnectionBase.sendStatusMessage(this.client, 16);
            return;
        }
        // The broker is replaced under the client's broker lock, so other code holding that lock
        // sees either the old broker or the new one.
        synchronized (ServiceConnectionBase.getBrokerLock(this.client)) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // Use the local implementation when in-process, otherwise wrap the binder in a proxy
            ServiceBroker broker = (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBroker)) ? new GmsServiceBrokerProxy(iBinder) : (ServiceBroker) queryLocalInterface;
            ServiceConnectionBase.setBrokerInterface(this.client, broker);
        }
        // Called after the lock is released, with code 0, a null second argument and this
        // connection's serviceId.
        this.client.sendProgressError(0, null, this.serviceId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ServiceConnectionBase.getBrokerLock(this.client)) {
            // Setting the broker to null means later code reading it under the lock finds no
            // connection.
            ServiceConnectionBase.setBrokerInterface(this.client, null);
        }
        Handler handler = this.client.handler;
        // Message 6 carries the serviceId as arg1 and 1 as arg2 for the client's handler to act
        // on.
        handler.sendMessage(handler.obtainMessage(6, this.serviceId, 1));
    }
}
