/*
 * Adapts the app-level connection callbacks to the ServiceConnectionBase callback interface,
 * forwarding suspension causes and the connected Bundle unchanged.
 */
package app.common.internal;

import android.os.Bundle;

import app.api.internal.ConnectionCallbacks;

final class ConnectionCallbacksAdapter implements ServiceConnectionBase.ConnectionCallbacks {
    final ConnectionCallbacks callbacks;

    ConnectionCallbacksAdapter(ConnectionCallbacks connectionCallbacks) {
        this.callbacks = connectionCallbacks;
    }

    @Override // app.common.internal.ServiceConnectionBase.ConnectionCallbacks
    public final void onConnectionSuspended(int cause) {
        this.callbacks.onConnectionSuspended(cause);
    }

    @Override // app.common.internal.ServiceConnectionBase.ConnectionCallbacks
    public final void onConnectionConnected(Bundle bundle) {
        this.callbacks.onConnected(bundle);
    }
}
