// Stand-in for the Play services client telemetry service (a host these machines lack).
package telemetry.client;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.common.internal.ResultListParcel;
import ipc.base.ParcelHelper;

/**
 * A stand-in for the Play services client telemetry service, bound in-process: keeps each list of
 * items that a call (code 1) brings.
 */
public final class TelemetryService extends Binder {
    public final List<ResultListParcel> received = new ArrayList<>();

    public TelemetryService() {
        attachInterface(null, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        received.add(ParcelHelper.readParcelable(data, ResultListParcel.CREATOR));
        return true;
    }
}
