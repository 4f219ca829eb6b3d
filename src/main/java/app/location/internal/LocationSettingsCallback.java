/*
 * Result callback for a settings check: it passes the service's LocationSettingsResult to the
 * stored listener and then drops its reference to that listener.
 */
package app.location.internal;

import app.api.internal.ResultCallback;
import app.common.internal.Preconditions;
import location.LocationSettingsResult;

final class LocationSettingsCallback extends SettingsCallbacksStub {
    private ResultCallback<LocationSettingsResult> listener;

    public LocationSettingsCallback(ResultCallback<LocationSettingsResult> listener) {
        // Checked again here even though LocationClientImpl already rejects null.
        Preconditions.checkArgument(listener != null, "listener can't be null.");
        this.listener = listener;
    }

    @Override
    public final void onSettingsStatus(LocationSettingsResult result) {
        this.listener.onResult(result);
        this.listener = null;
    }
}
