package app.location.internal;

import android.os.Parcel;

import ipc.base.ParcelHelper;

/**
 * Receives callback transactions. The descriptor must match the proxy's and the one used for the
 * local lookup in DeviceOrientationRequestUpdateData.
 */
public abstract class FusedLocationProviderCallbackStub extends InterfaceBinderStub implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override // app.location.internal.InterfaceBinderStub
    protected final boolean dispatchTransaction(int method, Parcel request, Parcel reply, int flags) {
        switch (method) {
            case 1:
                onStatusResult(ParcelHelper.readParcelable(request, StatusResult.CREATOR));
                return true;
            case 2:
                onFlush();
                return true;
            // Unknown codes return false and are reported as unhandled.
            default:
                return false;
        }
    }
}
