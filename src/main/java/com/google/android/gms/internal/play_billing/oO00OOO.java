package com.google.android.gms.internal.play_billing;

final class oO00OOO implements oo0o0O0_2 {
    static final oo0o0O0_2 OooO00o = new oO00OOO();

    private oO00OOO() {
    }

    @Override
    public final boolean OooO00o(int i) {
        return i == 0 || i == 1;
    }
}
