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

/**
 * Location client that routes listener bookkeeping through one LocationListenerManager.
 */
public final class LocationClientImpl extends LocationClient {
    private final LocationListenerManager locationManager;

    public LocationClientImpl(Context context, Looper looper, ApiClientRegistry.ClientCallbacks clientCallbacks, ApiClientRegistry.ClientConnectionCallbacks connectionCallbacks, String str, ClientSettings clientSettings) {
        super(context, looper, clientCallbacks, connectionCallbacks, str, clientSettings);
        this.locationManager = new LocationListenerManager(context, this.serviceHolder);
    }

    @Override
    public final void disconnect() {
        // Locking the manager keeps cleanup from overlapping requestLocationUpdates, which takes
        // the same lock. removeLocationUpdates does not take it.
        synchronized (this.locationManager) {
            if (isConnected()) {
                try {
                    // If listener removal throws, resetting the enabled mode is skipped too. The
                    // failure is only logged.
                    this.locationManager.removeAllListeners();
                    this.locationManager.resetLocationEnabled();
                } catch (Exception e3) {
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", e3);
                }
            }
            // The disconnect always goes ahead, whether or not the cleanup above succeeded.
            super.disconnect();
        }
    }

    @Override
    public final boolean requiresAccountCheck() {
        return true;
    }

    public final void checkLocationSettings(LocationRequestBatch batch, ResultCallback<LocationSettingsResult> callback, String str) {
        boolean z = true;
        boolean z2;
        // The connection is checked before the arguments.
        checkConnected();
        if (batch != null) {
            z2 = true;
        } else {
            z2 = false;
        }
        Preconditions.checkArgument(z2, "locationSettingsRequest can't be null nor empty.");
        if (callback == null) {
            z = false;
        }
        Preconditions.checkArgument(z, "listener can't be null.");
        // The wrapper delivers the result once and then drops the callback.
        LocationSettingsCallback locationSettingsCallback = new LocationSettingsCallback(callback);
        ((LocationService) getConnectedService()).checkLocationSettings(batch, locationSettingsCallback, str);
    }

    public final void requestLocationUpdates(LocationRequestInternal request, ListenerHolder<LocationCallback> holder, FusedLocationProviderCallback fusedCallbackStub) {
        synchronized (this.locationManager) {
            this.locationManager.requestUpdates(request, holder, fusedCallbackStub);
        }
    }

    public final void removeLocationUpdates(ListenerHolder.ListenerKey<LocationCallback> key, FusedLocationProviderCallback callback) {
        // This call does not lock the manager. removeUpdates locks only its own map.
        this.locationManager.removeUpdates(key, callback);
    }
}
