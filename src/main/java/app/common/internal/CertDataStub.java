/*
 * Serves the ICertData binder interface on the receiving side. Incoming transactions are
 * dispatched by code to the abstract getCertData and getVersion, which subclasses supply, and each
 * result is written into the reply parcel.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;
import ipc.base.ParcelHelper;
import ipc.base.StubBase;

public abstract class CertDataStub extends StubBase implements ICertData {
    public CertDataStub() {
        // Hands the interface descriptor to StubBase, which keeps it for this binder.
        super("com.google.android.gms.common.internal.ICertData");
    }

    // Transaction 1 returns the certificate data, 2 returns the version
    @Override
    protected final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                ObjectWrapper certData = getCertData();
                // The no-exception marker goes into the reply before the result, so a reader of
                // the reply takes the status first and then the value.
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, certData);
                return true;
            case 2:
                // The code parameter is reused here to hold the version before it is written.
                i = getVersion();
                parcel2.writeNoException();
                parcel2.writeInt(i);
                return true;
            default:
                // Any other code returns false, so the transaction is reported as not handled
                // here.
                return false;
        }
    }
}
