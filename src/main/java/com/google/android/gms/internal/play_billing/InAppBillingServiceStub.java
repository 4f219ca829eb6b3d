/*
 * Turns a binder for the billing service into an IInAppBillingService: a null binder gives null,
 * an in-process object that implements the interface under the descriptor is returned as it is,
 * and any other binder is wrapped in a new InAppBillingServiceProxy.
 */
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InAppBillingServiceStub extends BillingStubBase implements IInAppBillingService {
    // Returns the local implementation when in-process, otherwise a proxy over the binder.
    public static IInAppBillingService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
        if (queryLocalInterface instanceof IInAppBillingService) {
            return (IInAppBillingService) queryLocalInterface;
        }
        return new InAppBillingServiceProxy(binder);
    }

    protected InAppBillingServiceStub() {
        super(null);
    }
}
