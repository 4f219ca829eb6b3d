package app.location.internal;

import com.google.android.gms.location.LocationResult;

/**
 * Holds one LocationResult and hands it to the listener passed to OooO00o. The wrapper argument is
 * not kept.
 */
final class LocationResultNotifier implements com.google.android.gms.common.api.internal.OooO0OO_2.OooO0O0_2 {
    final LocationResult result;

    LocationResultNotifier(FusedCallbackWrapper fusedCallbackWrapper, LocationResult locationResult) {
        this.result = locationResult;
    }

    @Override
    public final void OooO00o(Object obj) {
        ((location.LocationCallback) obj).onLocationResult(this.result);
    }

    @Override
    public final void OooO0O0() {
    }
}
