package com.google.android.gms.internal.play_billing;

final class oO000O0 implements oo0o0O0_2 {
    static final oo0o0O0_2 OooO00o = new oO000O0();

    private oO000O0() {
    }

    @Override
    public final boolean OooO00o(int i) {
        return oO000O0O.OooO00o(i) != 0;
    }
}
