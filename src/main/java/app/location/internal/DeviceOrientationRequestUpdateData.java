/*
 * Carries an orientation request update across a binder. The constructor turns the raw listener
 * and callback binders into interfaces, and writeToParcel turns them back into binders for fields
 * 3 and 4. DeviceOrientationRequestUpdateDataCreator decodes the parcel and calls the constructor,
 * so the two classes together define the wire layout. A null binder stays null in both directions.
 */
package app.location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

import location.DeviceOrientationListener;
import location.DeviceOrientationListenerStub;

/**
 * Parcelable that carries a request and up to two callback binders. Field 1 is the operation, 2 the
 * request, 3 the orientation listener and 4 the fused callback.
 */
public final class DeviceOrientationRequestUpdateData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceOrientationRequestUpdateData> CREATOR = new DeviceOrientationRequestUpdateDataCreator();
    final DeviceOrientationListener callback;
    final DeviceOrientationRequestInternal request;
    final int operation;
    final FusedLocationProviderCallback fusedCallback;

    DeviceOrientationRequestUpdateData(int operation, DeviceOrientationRequestInternal request, IBinder binder, IBinder fusedBinder) {
        this.operation = operation;
        this.request = request;
        FusedLocationProviderCallback fusedLocationProviderCallback = null;
        // A null binder leaves the listener null; otherwise
        // DeviceOrientationListenerStub.asInterface wraps it.
        this.callback = binder == null ? null : DeviceOrientationListenerStub.asInterface(binder);
        if (fusedBinder != null) {
            // This descriptor must match the one FusedLocationProviderCallbackStub attaches, so
            // that a binder living in this process returns its stub directly instead of being
            // wrapped.
            IInterface queryLocalInterface = fusedBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            // Any other result, including null for a binder from another process, falls back to a
            // proxy that sends calls over the binder.
            fusedLocationProviderCallback = queryLocalInterface instanceof FusedLocationProviderCallback ? (FusedLocationProviderCallback) queryLocalInterface : new FusedLocationProviderCallbackProxy(fusedBinder);
        }
        this.fusedCallback = fusedLocationProviderCallback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.operation);
        ParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
        DeviceOrientationListener deviceOrientationListener = this.callback;
        IBinder iBinder = null;
        // Writes a null binder when there is no listener, and the creator reads that back as a
        // null binder.
        ParcelWriter.writeIBinder(parcel, 3, deviceOrientationListener == null ? null : deviceOrientationListener.asBinder(), false);
        FusedLocationProviderCallback fusedLocationProviderCallback = this.fusedCallback;
        if (fusedLocationProviderCallback != null) {
            iBinder = fusedLocationProviderCallback.asBinder();
        }
        ParcelWriter.writeIBinder(parcel, 4, iBinder, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
