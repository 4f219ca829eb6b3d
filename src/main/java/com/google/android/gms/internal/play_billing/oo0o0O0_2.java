package com.google.android.gms.internal.play_billing;

/** Tells whether an enum number is one of the enum's values. */
interface oo0o0O0_2 {
    boolean OooO00o(int i);
}
