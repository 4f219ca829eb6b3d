/*
 * Binder callback interface through which billing calls deliver a Bundle.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IInterface;

public interface BillingCallback extends IInterface {
    void onResponse(Bundle bundle);
}
