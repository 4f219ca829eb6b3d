/*
 * Binder-side LocationCallback that forwards each incoming location result or availability change
 * to the listener kept in a ListenerHolder. Each result is packaged as a LocationResultNotifier
 * and each availability change as an AvailabilityNotifier.
 */
package app.location.internal;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

final class FusedCallbackWrapper extends location.LocationCallbackStub {
    private final com.google.android.gms.common.api.internal.ListenerHolder<location.LocationCallback> listenerHolder;

    FusedCallbackWrapper(com.google.android.gms.common.api.internal.ListenerHolder<location.LocationCallback> listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    public final synchronized void flush() {
        // Clears the holder, so it no longer has a listener to notify; synchronized on this
        // wrapper.
        this.listenerHolder.clear();
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // The holder invokes the notifier with its listener; the notifier keeps only the result.
        this.listenerHolder.notifyListener(new LocationResultNotifier(this, locationResult));
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        this.listenerHolder.notifyListener(new AvailabilityNotifier(this, locationAvailability));
    }
}
