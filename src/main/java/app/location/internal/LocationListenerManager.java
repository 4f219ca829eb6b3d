/*
 * Keeps per-listener transport objects and turns add and remove calls into
 * LocationRequestUpdateData sent to the location service. Each of the three maps has its own lock.
 * requestUpdates, removeUpdates and setMockMode first check the connection; removeAllListeners
 * does not, and LocationClientImpl.disconnect calls it only when isConnected. mockMode records
 * what was last sent, so resetMockMode can undo it.
 */
package app.location.internal;

import android.content.Context;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import app.common.internal.Preconditions;
import location.LocationCallback;
import location.LocationListener2;

public final class LocationListenerManager {
    private final Context context;
    private final TypedInterface<LocationService> serviceHolder;
    /**
     * Set only after the service accepts setMockMode, so a failed call leaves it unchanged.
     */
    private boolean mockMode = false;
    private final Map<com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey<LocationListener2>, LocationListenerWrapper> locationListeners = new HashMap();
    private final Map<com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey, NoOpStub> orientationListeners = new HashMap();
    /**
     * One FusedCallbackWrapper per listener key, reused across requests, so removeUpdates sends
     * back the very object that requestUpdates registered.
     */
    private final Map<com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey<LocationCallback>, FusedCallbackWrapper> locationTransports = new HashMap();

    public LocationListenerManager(Context context, TypedInterface<LocationService> serviceHolder) {
        this.context = context;
        this.serviceHolder = serviceHolder;
    }

    public final void requestUpdates(
            LocationRequestInternal request,
            com.google.android.gms.common.api.internal.ListenerHolder<LocationCallback> holder,
            FusedLocationProviderCallback callback) {
        ((LocationServiceHolder) this.serviceHolder).holder.checkConnected();
        FusedCallbackWrapper transport;
        com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey<LocationCallback> key = holder.getListenerKey();
        // A holder without a key gets no transport, and the request is dropped without calling the
        // service.
        if (key == null) {
            transport = null;
        } else {
            synchronized (locationTransports) {
                transport = locationTransports.get(key);
                // A repeated key reuses its wrapper, so two requests for one listener share one
                // transport; the put is harmless when the key is already mapped.
                if (transport == null) {
                    transport = new FusedCallbackWrapper(holder);
                }
                locationTransports.put(key, transport);
            }
        }
        // Sends operation 1 with the request and the wrapper; this service call runs outside the
        // lock.
        if (transport == null) {
            return;
        }
        ((LocationServiceHolder) serviceHolder).getService().updateLocationRequest(new LocationRequestUpdateData(1, request, null, null, transport, (IBinder) callback));
    }

    public final void removeUpdates(com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey<LocationCallback> key, FusedLocationProviderCallback callback) {
        ((LocationServiceHolder) this.serviceHolder).holder.checkConnected();
        Preconditions.checkNotNull(key, "Invalid null listener key");
        synchronized (this.locationTransports) {
            // Removing first means an unknown or already removed key sends nothing; a known one is
            // flushed and then sent as an operation 2 removal while the lock is still held.
            FusedCallbackWrapper transport = locationTransports.remove(key);
            if (transport != null) {
                transport.flush();
                ((LocationServiceHolder) serviceHolder).getService().updateLocationRequest(LocationRequestUpdateData.forLocationCallback(transport, callback));
            }
        }
    }

    public final void setMockMode(boolean enabled) {
        ((LocationServiceHolder) this.serviceHolder).holder.checkConnected();
        ((LocationServiceHolder)serviceHolder).getService().setMockMode(enabled);
        this.mockMode = enabled;
    }

    public final void removeAllListeners() {
        synchronized (this.locationListeners) {
            // Each map is cleared only after its loop finishes; if a service call throws, that map
            // keeps its entries and the later maps are not touched.
            for (LocationListenerWrapper listenerTransport : locationListeners.values()) {
                if (listenerTransport != null) {
                    ((LocationServiceHolder) this.serviceHolder).getService().updateLocationRequest(LocationRequestUpdateData.forLocationListener(listenerTransport, null));
                }
            }
            locationListeners.clear();
        }
        synchronized (this.locationTransports) {
            for (FusedCallbackWrapper transport : locationTransports.values()) {
                if (transport != null) {
                    ((LocationServiceHolder) this.serviceHolder).getService().updateLocationRequest(LocationRequestUpdateData.forLocationCallback(transport, null));
                }
            }
            locationTransports.clear();
        }
        synchronized (this.orientationListeners) {
            // Orientation entries are removed with DeviceOrientationRequestUpdateData operation 2.
            for (NoOpStub noOpStub : orientationListeners.values()) {
                if (noOpStub != null) {
                    ((LocationServiceHolder) this.serviceHolder).getService().updateDeviceOrientationRequest(new DeviceOrientationRequestUpdateData(2, null, noOpStub, null));
                }
            }
            orientationListeners.clear();
        }
    }

    public final void resetMockMode() {
        // Makes no service call unless mock mode was turned on through setMockMode.
        if (this.mockMode) {
            setMockMode(false);
        }
    }
}
