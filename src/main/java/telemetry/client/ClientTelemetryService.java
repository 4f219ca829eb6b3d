package telemetry.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.common.internal.ResultListParcel;

import ipc.base.ParcelHelper;
import ipc.base.ProxyBase;

/**
 * Proxy of the telemetry service: one oneway call carrying the items.
 */
final class ClientTelemetryService extends ProxyBase {

    ClientTelemetryService(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    /**
     * A dead service surfaces as a RuntimeException, so the operation leaves its task unset.
     */
    final void sendTelemetry(ResultListParcel items) {
        Parcel data = newRequestParcel();
        ParcelHelper.writeParcelable(data, items);
        try {
            asBinder().transact(1, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }
}
