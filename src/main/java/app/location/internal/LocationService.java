/*
 * Calls made to the location manager service; LocationServiceProxy implements them as binder
 * transactions, and LocationClient creates that proxy from the connected binder.
 */
package app.location.internal;

import android.os.IInterface;

public interface LocationService extends IInterface {
    void updateLocationRequest(LocationRequestUpdateData locationRequestUpdateData);

    void checkLocationSettings(location.LocationRequestBatch locationRequestBatch, SettingsCallbacks settingsCallbacks, String callingPackage);

    void updateDeviceOrientationRequest(DeviceOrientationRequestUpdateData updateData);

    void setMockMode(boolean mockMode);
}
