/*
 * Callback through which a location settings check delivers its LocationSettingsResult.
 */
package app.location.internal;

import android.os.IInterface;

public interface SettingsCallbacks extends IInterface {
    void onSettingsStatus(location.LocationSettingsResult locationSettingsResult);
}
