/*
 * Binder-side location listener that forwards each onLocationChanged call to the listener kept in
 * a ListenerHolder, wrapped in a LocationChangedNotifier.
 */
package app.location.internal;

import android.location.Location;

final class LocationListenerWrapper extends location.LocationListenerStub {
    private com.google.android.gms.common.api.internal.ListenerHolder<location.LocationListener2> callbackHolder;

    LocationListenerWrapper(com.google.android.gms.common.api.internal.ListenerHolder<location.LocationListener2> listenerHolder) {
        this.callbackHolder = listenerHolder;
    }

    @Override
    public final synchronized void onLocationChanged(Location location) {
        // Synchronized, so calls on one wrapper notify the holder one at a time.
        this.callbackHolder.notifyListener(new LocationChangedNotifier(this, location));
    }
}
