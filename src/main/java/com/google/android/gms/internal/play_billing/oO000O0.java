package com.google.android.gms.internal.play_billing;

/**
 * Validates enum numbers for a message field by checking oO000O0O.forNumber.
 */
final class oO000O0 implements EnumVerifier {
    static final EnumVerifier INSTANCE = new oO000O0();

    private oO000O0() {
    }

    @Override
    public final boolean isInRange(int i) {
        // Accepts i only when forNumber returns a nonzero result.
        return oO000O0O.forNumber(i) != 0;
    }
}
