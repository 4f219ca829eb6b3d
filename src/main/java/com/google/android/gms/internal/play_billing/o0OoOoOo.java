package com.google.android.gms.internal.play_billing;

public interface o0OoOoOo {
    o0O000O OooO00o();
}
