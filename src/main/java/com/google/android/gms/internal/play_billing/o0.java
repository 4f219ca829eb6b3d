package com.google.android.gms.internal.play_billing;

/** A message's info: syntax, default instance, message-set wire format. */
interface o0 {
    int OooO00o();

    o0O000O OooO0O0();

    boolean OooO0OO();
}
