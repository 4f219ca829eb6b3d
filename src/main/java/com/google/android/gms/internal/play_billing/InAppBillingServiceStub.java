package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InAppBillingServiceStub extends BillingStubBase implements IInAppBillingService {
    // Returns the local implementation when in-process, otherwise a proxy over the binder.
    public static IInAppBillingService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
        if (queryLocalInterface instanceof IInAppBillingService) {
            return (IInAppBillingService) queryLocalInterface;
        }
        return new InAppBillingServiceProxy(iBinder);
    }

    protected InAppBillingServiceStub() {
        super(null);
    }
}
