/*
 * Base class for billing binder stubs. It registers itself under a descriptor and passes each
 * incoming transaction to handleTransaction once the transaction's interface token has been
 * checked.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BillingStubBase extends Binder implements IInterface {
    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    protected BillingStubBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION belong to the framework; others must carry this interface's descriptor.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // When the Binder base class handles a framework code, processing stops here;
            // framework codes it does not handle still fall through to handleTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the parcel's interface token does not match this
            // stub's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply, flags);
    }
}
