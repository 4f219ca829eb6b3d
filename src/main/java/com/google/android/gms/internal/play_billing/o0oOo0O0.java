package com.google.android.gms.internal.play_billing;

final class o0oOo0O0 implements o0 {
    @Override
    public final int OooO00o() {
        throw null;
    }

    @Override
    public final o0O000O OooO0O0() {
        throw null;
    }

    @Override
    public final boolean OooO0OO() {
        throw null;
    }
}
