/*
 * Location client that adds listener bookkeeping and a settings check on top of LocationClient. A
 * LocationListenerManager built over the inherited serviceHolder does the request and removal
 * work. requestLocationUpdates and disconnect both lock that manager, so a disconnect never runs
 * midway through a request. checkLocationSettings and the manager's request, removal and mock-mode
 * methods need a connected client.
 */
package app.location.internal;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.internal.ListenerHolder;

import app.api.internal.ResultCallback;
import app.common.internal.ClientSettings;
import app.common.internal.Preconditions;
import common.api.ApiClientRegistry;
import location.LocationCallback;
import location.LocationRequestBatch;
import location.LocationSettingsResult;

public final class LocationClientImpl extends LocationClient {
    private final LocationListenerManager listenerManager;

    public LocationClientImpl(Context context, Looper looper, ApiClientRegistry.ClientCallbacks clientCallbacks, ApiClientRegistry.ClientConnectionCallbacks connectionCallbacks, String clientName, ClientSettings clientSettings) {
        super(context, looper, clientCallbacks, connectionCallbacks, clientName, clientSettings);
        // Shares the parent's serviceHolder, so the manager reaches the same connected service as
        // this client.
        this.listenerManager = new LocationListenerManager(context, this.serviceHolder);
    }

    @Override
    public final void disconnect() {
        synchronized (this.listenerManager) {
            // Cleanup sends removal calls to the service, so it is tried only while still
            // connected; super.disconnect runs either way, and only after cleanup.
            if (isConnected()) {
                try {
                    // If listener removal throws, resetting mock mode is skipped too. The
                    // failure is only logged.
                    this.listenerManager.removeAllListeners();
                    this.listenerManager.resetMockMode();
                } catch (Exception e) {
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", e);
                }
            }
            super.disconnect();
        }
    }

    @Override
    public final boolean requiresAccountCheck() {
        return true;
    }

    public final void checkLocationSettings(LocationRequestBatch batch, ResultCallback<LocationSettingsResult> callback, String callingPackage) {
        // The connection is checked before the arguments, so a disconnected client fails even when
        // given a null batch.
        checkConnected();
        Preconditions.checkArgument(batch != null, "locationSettingsRequest can't be null nor empty.");
        Preconditions.checkArgument(callback != null, "listener can't be null.");
        // The wrapper forwards the service's result to callback once.
        LocationSettingsCallback locationSettingsCallback = new LocationSettingsCallback(callback);
        ((LocationService) getConnectedService()).checkLocationSettings(batch, locationSettingsCallback, callingPackage);
    }

    public final void requestLocationUpdates(LocationRequestInternal request, ListenerHolder<LocationCallback> holder, FusedLocationProviderCallback fusedCallbackStub) {
        synchronized (this.listenerManager) {
            this.listenerManager.requestUpdates(request, holder, fusedCallbackStub);
        }
    }

    public final void removeLocationUpdates(ListenerHolder.ListenerKey<LocationCallback> key, FusedLocationProviderCallback callback) {
        this.listenerManager.removeUpdates(key, callback);
    }
}
