/*
 * Receiving side of SettingsCallbacks. It registers under the ISettingsCallbacks descriptor and
 * turns transaction 1 into an onSettingsStatus call with the decoded result.
 */
package app.location.internal;

import android.os.Parcel;

import ipc.base.ParcelHelper;

public abstract class SettingsCallbacksStub extends InterfaceBinderStub implements SettingsCallbacks {
    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override // app.location.internal.InterfaceBinderStub
    protected final boolean dispatchTransaction(int method, Parcel request, Parcel reply, int flags) {
        // Any other code returns false, reporting the transaction as not handled.
        if (method != 1) {
            return false;
        }
        onSettingsStatus(ParcelHelper.readParcelable(request, location.LocationSettingsResult.CREATOR));
        return true;
    }
}
