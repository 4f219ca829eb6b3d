package com.google.android.gms.internal.play_billing;

/** Extensions known while parsing. */
public class o00_2 {
}
