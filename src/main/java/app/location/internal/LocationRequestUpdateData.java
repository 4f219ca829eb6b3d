/*
 * Parcelable message telling the location service to add or remove a location subscription. An
 * operation code selects the action: LocationListenerManager sends 1 when requesting updates, and
 * both factory methods send 2 for removal. The other fields carry the request, a PendingIntent and
 * up to three callbacks. The constructor turns raw binders into interfaces, and writeToParcel
 * turns them back into binders under ids 1 to 6.
 */
package app.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;
import location.ILocationListener;
import location.ILocationCallback;
import location.LocationCallbackStub;
import location.LocationListenerStub;

public final class LocationRequestUpdateData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestUpdateData> CREATOR = new LocationRequestUpdateDataCreator();
    final LocationRequestInternal locationRequest;
    final ILocationListener locationListener;
    final PendingIntent pendingIntent;
    public final ILocationCallback locationCallback;
    public final FusedLocationProviderCallback fusedCallback;
    public final int operation;

    LocationRequestUpdateData(
            int operation,
            LocationRequestInternal locationRequest,
            IBinder locationListener,
            PendingIntent pendingIntent,
            IBinder locationCallback,
            IBinder fusedCallbackBinder) {
        this.operation = operation;
        this.locationRequest = locationRequest;
        FusedLocationProviderCallback fusedCallback = null;
        // Null binders stay null rather than being passed to asInterface.
        this.locationListener = locationListener == null ? null : LocationListenerStub.asInterface(locationListener);
        this.pendingIntent = pendingIntent;
        this.locationCallback = locationCallback == null ? null : LocationCallbackStub.asInterface(locationCallback);
        if (fusedCallbackBinder != null) {
            // queryLocalInterface returns the object itself when the binder lives in this process
            // and was attached under this descriptor; a local object of another type, or none at
            // all, gets a FusedLocationProviderCallbackProxy around the binder.
            IInterface localInterface = fusedCallbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            fusedCallback = localInterface instanceof FusedLocationProviderCallback ? (FusedLocationProviderCallback) localInterface : new FusedLocationProviderCallbackProxy(fusedCallbackBinder);
        }
        // Stays null when no fused callback binder was given, which both factory methods allow.
        this.fusedCallback = fusedCallback;
    }

    /**
     * Operation 2 (remove), with no request or intent. The listener takes field 3. Both arguments
     * must be Binder objects, or the casts throw.
     */
    public static LocationRequestUpdateData forLocationListener(ILocationListener listener, FusedLocationProviderCallback fusedCallbackStub) {
        return new LocationRequestUpdateData(2, null, (IBinder) listener, null, null, fusedCallbackStub == null ? null : (IBinder) fusedCallbackStub);
    }

    /**
     * Same as forLocationListener, but the callback takes field 5.
     */
    public static LocationRequestUpdateData forLocationCallback(ILocationCallback locationCallback, FusedLocationProviderCallback fusedCallbackStub) {
        return new LocationRequestUpdateData(2, null, null, null, (IBinder) locationCallback, fusedCallbackStub == null ? null : (IBinder) fusedCallbackStub);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objectHeader = ParcelWriter.beginObjectHeader(dest);
        // Ids 1 to 6 must stay in step with LocationRequestUpdateDataCreator.
        ParcelWriter.writeInt(dest, 1, this.operation);
        ParcelWriter.writeParcelable(dest, 2, this.locationRequest, flags, false);
        // Each interface goes out as its binder and a null one as null, so the creator can hand
        // the binders straight back to the constructor.
        ParcelWriter.writeIBinder(dest, 3, this.locationListener == null ? null : this.locationListener.asBinder(), false);
        ParcelWriter.writeParcelable(dest, 4, this.pendingIntent, flags, false);
        ParcelWriter.writeIBinder(dest, 5, this.locationCallback == null ? null : this.locationCallback.asBinder(), false);
        IBinder iBinder = null;
        if (this.fusedCallback != null) {
            iBinder = this.fusedCallback.asBinder();
        }
        ParcelWriter.writeIBinder(dest, 6, iBinder, false);
        ParcelWriter.finishObjectHeader(dest, objectHeader);
    }
}
