/*
 * Notifier that delivers one fixed Location to a listener by casting it to LocationListener2 and
 * calling onLocationChanged.
 */
package app.location.internal;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;

import location.LocationListener2;

final class LocationChangedNotifier implements ListenerHolder.Notifier {
    final Location location;

    LocationChangedNotifier(LocationListenerWrapper listenerTransport, Location location) {
        this.location = location;
    }

    /**
     * The cast throws ClassCastException if the holder carries another listener type.
     */
    @Override
    public final void notifyListener(Object obj) {
        ((LocationListener2) obj).onLocationChanged(this.location);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
