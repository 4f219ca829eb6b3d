package app.location.internal;

import android.os.IInterface;

/**
 * Methods return nothing. Remote failures reach callers as unchecked exceptions thrown by the
 * proxy.
 */
public interface LocationService extends IInterface {
    void removeLocationUpdates(LocationRequestUpdateData locationRequestUpdateData);

    void requestLocationUpdates(location.LocationRequestBatch locationRequestBatch, SettingsCallbacks settingsCallbacks, String str);

    void requestUpdates(LocationRequestWrapper locationRequestWrapper);

    void setMockMode(boolean z);
}
