package app.location.internal;

import com.google.android.gms.location.LocationAvailability;

/**
 * Holds one LocationAvailability and hands it to the listener passed to OooO00o. The wrapper
 * argument is not kept.
 */
final class AvailabilityNotifier implements com.google.android.gms.common.api.internal.OooO0OO_2.OooO0O0_2 {
    final LocationAvailability availability;

    AvailabilityNotifier(FusedCallbackWrapper fusedCallbackWrapper, LocationAvailability locationAvailability) {
        this.availability = locationAvailability;
    }

    @Override
    public final void OooO00o(Object obj) {
        ((location.LocationCallback) obj).onLocationAvailability(this.availability);
    }

    @Override
    public final void OooO0O0() {
    }
}
