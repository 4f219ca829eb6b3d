package com.google.android.gms.internal.play_billing;

/** Tells whether an enum number is one of the enum's values. */
interface EnumVerifier {
    boolean isInRange(int i);
}
