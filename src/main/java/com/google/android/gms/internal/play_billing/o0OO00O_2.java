package com.google.android.gms.internal.play_billing;

/** Callback of a newer billing call: receives the service's answer Bundle. */
public interface o0OO00O_2 extends oO00OOo0 {
}
