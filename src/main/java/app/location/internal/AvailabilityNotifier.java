package app.location.internal;

import com.google.android.gms.location.LocationAvailability;

/**
 * Holds one LocationAvailability and hands it to the listener passed to notifyListener. The wrapper
 * argument is not kept.
 */
final class AvailabilityNotifier implements com.google.android.gms.common.api.internal.ListenerHolder.Notifier {
    final LocationAvailability availability;

    AvailabilityNotifier(FusedCallbackWrapper fusedCallbackWrapper, LocationAvailability locationAvailability) {
        this.availability = locationAvailability;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((location.LocationCallback) obj).onLocationAvailability(this.availability);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
