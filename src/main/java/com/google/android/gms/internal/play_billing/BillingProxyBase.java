package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.base.ProxyBase;

/** Billing proxy base: the shared proxy plus the two calls that return nothing. */
public class BillingProxyBase extends ProxyBase {
    protected BillingProxyBase(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    /** Two-way: waits for the service and rethrows its exception. */
    protected final void transactTwoWay(int method, Parcel input) throws RemoteException {
        transactAndRead(method, input).recycle();
    }

    /** One-way: the answer comes later through the callback the input carries. */
    protected final void transactOneWay(int method, Parcel input) throws RemoteException {
        try {
            asBinder().transact(method, input, null, IBinder.FLAG_ONEWAY);
        } finally {
            input.recycle();
        }
    }
}
