package app.location.internal;

import com.google.android.gms.location.LocationResult;

/**
 * Holds one LocationResult and hands it to the listener passed to notifyListener. The wrapper argument is
 * not kept.
 */
final class LocationResultNotifier implements com.google.android.gms.common.api.internal.ListenerHolder.Notifier {
    final LocationResult result;

    LocationResultNotifier(FusedCallbackWrapper fusedCallbackWrapper, LocationResult locationResult) {
        this.result = locationResult;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((location.LocationCallback) obj).onLocationResult(this.result);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
