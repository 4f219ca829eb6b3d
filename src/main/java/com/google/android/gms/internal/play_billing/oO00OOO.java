package com.google.android.gms.internal.play_billing;

/**
 * Validates enum numbers for oO00OOOo's message info.
 */
final class oO00OOO implements EnumVerifier {
    static final EnumVerifier INSTANCE = new oO00OOO();

    private oO00OOO() {
    }

    @Override
    public final boolean isInRange(int i) {
        // Exactly two values pass: 0 and 1; anything else, such as 2 or -1, fails.
        return i == 0 || i == 1;
    }
}
