package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.IInterface;

public abstract class oO00Oo0 extends oO00o00 implements oOOoOOO0 {
    // Returns the local implementation when in-process, otherwise a proxy over the binder.
    public static oOOoOOO0 OooO0oO(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
        if (queryLocalInterface instanceof oOOoOOO0) {
            return (oOOoOOO0) queryLocalInterface;
        }
        return new oO00Oo00(iBinder);
    }

    protected oO00Oo0() {
        super(null);
    }
}
