package com.google.android.gms.internal.play_billing;

final class oO00OOO implements EnumVerifier {
    static final EnumVerifier OooO00o = new oO00OOO();

    private oO00OOO() {
    }

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1;
    }
}
