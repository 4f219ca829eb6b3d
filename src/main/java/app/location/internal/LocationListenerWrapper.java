package app.location.internal;

import android.location.Location;

final class LocationListenerWrapper extends locationapi.LocationListenerStub {
    private com.google.android.gms.common.api.internal.OooO0OO_2<location.LocationListener2> callbackHolder;

    /**
     * Synchronized, so each location change is posted while holding this wrapper's lock.
     */
    @Override
    public final synchronized void onLocationChanged(Location location) {
        this.callbackHolder.OooO0OO(new LocationChangedNotifier(this, location));
    }
}
