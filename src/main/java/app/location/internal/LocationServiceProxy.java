/*
 * Client-side proxy for the location manager service. Each method starts a parcel with the
 * service's interface token, writes its arguments in order and sends a fixed transaction code
 * through LocationProxyBase, ignoring any reply data. The codes and argument order must match what
 * the service side reads.
 */
package app.location.internal;

import android.os.IBinder;
import android.os.Parcel;

import ipc.base.ParcelHelper;

public final class LocationServiceProxy extends LocationProxyBase implements LocationService {
    LocationServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override // app.location.internal.LocationService
    public final void updateLocationRequest(LocationRequestUpdateData updateData) {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeParcelable(parcel, updateData);
        // Code 59 sends the update data as a single parcelable.
        transactAndRead(59, parcel);
    }

    @Override // app.location.internal.LocationService
    public final void checkLocationSettings(location.LocationRequestBatch locationRequestBatch, SettingsCallbacks settingsCallbacks, String callingPackage) {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeParcelable(parcel, locationRequestBatch);
        // Writes the callbacks as a strong binder, through which the settings result can be
        // delivered back.
        ParcelHelper.writeStrongInterface(parcel, settingsCallbacks);
        // The package string follows the callbacks, and the receiver must read the arguments in
        // this same order.
        parcel.writeString(callingPackage);
        transactAndRead(63, parcel);
    }

    @Override // app.location.internal.LocationService
    public final void updateDeviceOrientationRequest(DeviceOrientationRequestUpdateData updateData) {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeParcelable(parcel, updateData);
        // Code 75 carries the orientation update, encoded by
        // DeviceOrientationRequestUpdateData.writeToParcel.
        transactAndRead(75, parcel);
    }

    @Override // app.location.internal.LocationService
    public final void setMockMode(boolean isMockMode) {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeBoolean(parcel, isMockMode);
        transactAndRead(12, parcel);
    }
}
