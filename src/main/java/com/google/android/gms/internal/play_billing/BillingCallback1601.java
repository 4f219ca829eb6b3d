package com.google.android.gms.internal.play_billing;

/** Callback of a newer billing call: receives the service's answer Bundle. */
public interface BillingCallback1601 extends BillingCallback {
}
