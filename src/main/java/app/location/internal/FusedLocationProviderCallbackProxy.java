/*
 * Client-side proxy for the fused-provider callback, built on LocationProxyBase. After writing the
 * interface token, it sends onStatusResult as transaction code 1 carrying the StatusResult, and
 * onFlush as code 2 with no arguments.
 */
package app.location.internal;

import android.os.IBinder;
import android.os.Parcel;

import ipc.base.ParcelHelper;

public final class FusedLocationProviderCallbackProxy extends LocationProxyBase implements FusedLocationProviderCallback {
    FusedLocationProviderCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override // app.location.internal.FusedLocationProviderCallback
    public final void onFlush() {
        Parcel parcel = newRequestParcel();
        // transactAndRead recycles the request parcel, so the parcel must not be reused after this
        // call.
        transactAndRead(2, parcel);
    }

    @Override // app.location.internal.FusedLocationProviderCallback
    public final void onStatusResult(StatusResult statusResult) {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeParcelable(parcel, statusResult);
        transactAndRead(1, parcel);
    }
}
